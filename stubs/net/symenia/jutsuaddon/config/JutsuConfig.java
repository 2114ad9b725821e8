// Stand-in for jutsuaddon's config.
package net.symenia.jutsuaddon.config;

import net.symenia.jutsuaddon.util.JutsuSettings;

public class JutsuConfig {
    private static final JutsuConfig INSTANCE = new JutsuConfig();
    public static JutsuConfig getInstance() { return INSTANCE; }
    public JutsuSettings getJutsuSettings(String id) { return new JutsuSettings(); }
}
