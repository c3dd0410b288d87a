// Stand-in for TalkingData.
package com.tendcloud.tenddata;

public class TalkingDataProfile {

    String name;
    TalkingDataProfileType type;

    public static TalkingDataProfile createProfile() {
        return new TalkingDataProfile();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(TalkingDataProfileType type) {
        this.type = type;
    }
}
