// Stand-in for the ad SDK: the page constants its ad calls take.
package com.brarefen.basecore;

public class IL1Iii_2 {
    public static final String I丨L = "mine";
    public static final String IL1Iii = "wallpaper";
    public static final String ILil = "tutorial";
    public static final String I1I = "knowledge";
}
