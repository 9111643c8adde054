// Stand-in for the vimedia ad SDK's ad config (com.vimedia.core.kinetic.config.ADConfig): its list of ad positions.
package com.vimedia.core.kinetic.config;

import java.util.ArrayList;

public class ADConfig {
    public final ADPositionList positionList = new ADPositionList();

    public static class ADPositionList extends ArrayList<ADPosition> {
    }

    public static class ADPosition {
        public String oooO0oo0;
        public String type;
        public String o0ooo00O;
    }
}
