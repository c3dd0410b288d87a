// Stand-in for TalkingData.
package com.tendcloud.tenddata;

public enum TalkingDataProfileType { REGISTERED }
