package com.obmetro.fallinlove.data.push.redpoint.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RedPointMessage implements Serializable {

    @SerializedName("key")
    public String key;

    @SerializedName("pointValue")
    public RedPointValue pointValue;

    public RedPointMessage(String key , RedPointValue pointValue){
        this.key = key;
        this.pointValue = pointValue;
    }
}
