// Stand-in for the UU ad SDK's config, which AdAgent fills by reflection.
package com.ruyha.viuhz.vfy;

public class Cfg {
    public String mChannelID;
}
