// Stand-in for Forge's IFMLLoadingPlugin, the coremod interface.
package net.minecraftforge.fml.relauncher;

import java.util.Map;

public interface IFMLLoadingPlugin {
    String[] getASMTransformerClass();
    void injectData(Map<String, Object> data);
}
