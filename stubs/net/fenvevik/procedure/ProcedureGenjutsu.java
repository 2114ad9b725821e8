// Stand-in for fenvevik's genjutsu.
package net.fenvevik.procedure;

import java.util.Map;

public class ProcedureGenjutsu {
    public static int casts;
    public static void executeProcedure(Map<String, Object> dependencies) { casts++; }
}
