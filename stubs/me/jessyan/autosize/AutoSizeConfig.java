// Stand-in for AndroidAutoSize (me.jessyan:autosize, not served): keeps the design size and screen size it is given.
package me.jessyan.autosize;

public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private int designWidthInDp, designHeightInDp, screenWidth, screenHeight;

    public static AutoSizeConfig getInstance() { return INSTANCE; }

    public AutoSizeConfig setDesignWidthInDp(int v) { designWidthInDp = v; return this; }
    public AutoSizeConfig setDesignHeightInDp(int v) { designHeightInDp = v; return this; }
    public void setScreenWidth(int v) { screenWidth = v; }
    public void setScreenHeight(int v) { screenHeight = v; }
    public int getDesignWidthInDp() { return designWidthInDp; }
    public int getDesignHeightInDp() { return designHeightInDp; }
}
