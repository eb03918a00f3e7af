package com.obmetro.fallinlove.data.push.redpoint.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Counts stay non-negative only through tidyMin. Direct field writes bypass it.
 */
public class RedPointValue implements Serializable {

    //数字个数
    @SerializedName("numberCount")
    public int numberCount;

    //圆点数量
    @SerializedName("circleCount")
    public int circleCount;

    public RedPointValue(){

    }

    public RedPointValue(int numberCount ,int circleCount){
        this.numberCount = numberCount;
        this.circleCount = circleCount;
    }

    public void clear(){
        numberCount = 0;
        circleCount = 0;
    }

    public void addPlusValue(RedPointValue plusPointValue){
        // Null or all-zero input adds nothing but still clamps.
        if(plusPointValue != null && (plusPointValue.numberCount != 0 || plusPointValue.circleCount != 0)){
            int plusNumberCount = plusPointValue.numberCount;
            int plusCircleCount = plusPointValue.circleCount;
            addPlusNumberCount(plusNumberCount);
            addPlusCircleCount(plusCircleCount);
        }
        tidyMin();
    }

    public void addPlusCircleCount(int count){
        this.circleCount += count;
    }

    public void addPlusNumberCount(int count){
        this.numberCount += count;
    }

    /**
     * Raises any negative count to zero.
     */
    public void tidyMin(){
        this.numberCount = (this.numberCount < 0) ? 0 : this.numberCount;
        this.circleCount = this.circleCount < 0 ? 0 : this.circleCount;
    }

    /**
     * The result is value minus this: this 3/1 and value 5/0 give 2/-1. Null gives 0/0.
     */
    public RedPointValue newOffsetPointValue(RedPointValue value){
        RedPointValue offset = new RedPointValue();
        if(value != null){
            offset.numberCount = (value.numberCount - this.numberCount);
            offset.circleCount = value.circleCount - this.circleCount;
        }
        return offset;
    }

    /**
     * Copies without clamping, so negatives survive. Returns this for chaining.
     */
    public RedPointValue fromRedPointValue(RedPointValue value){
        if(value != null){
            this.numberCount = value.numberCount;
            this.circleCount = value.circleCount;
        }
        return this;
    }
}
