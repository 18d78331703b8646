/*
 * Plain holder that pairs an int resource id with a Date lock time. The values are set either
 * through the two-argument constructor or through the setters after the empty one.
 */
package com.obrinex.storymaker.database.model;

import java.util.Date;

public class Reward {

    private int resID;
    /**
     * Stays null after the no-argument constructor until setTimeLock is called.
     */
    private Date  timeLock;

    public Reward(int resID, Date timeLock) {
        this.resID = resID;
        this.timeLock = timeLock;
    }

    public Reward() {
    }

    public int getResID() {
        return resID;
    }

    public void setResID(int resID) {
        this.resID = resID;
    }

    public Date getTimeLock() {
        return timeLock;
    }

    public void setTimeLock(Date timeLock) {
        this.timeLock = timeLock;
    }
}
