package com.umeng.commsdk.srtx.datas;

import com.umeng.commsdk.srtx.inter.CBLisenter;

import java.util.HashMap;

// the ad listeners, kept by id
public class cbddatas {

    private static final HashMap<Integer,CBLisenter> Lisenters=new HashMap<Integer,CBLisenter>();

    /**
     * Keeps lisenter (null is allowed) under id; an id below 0 takes a new one from
     * appdata.getSerialID(). Returns the id.
     */
    public static int AddLisenter(int id,CBLisenter lisenter){
        // Any negative id draws a fresh serial, not just -1.
        if(id<0){
            id=appdata.getSerialID();
        }
        // An existing id is overwritten. Nothing in this class removes an entry.
        Lisenters.put(id,lisenter);
        return id;
    }

    public static CBLisenter GetLisenter(int id){
        return Lisenters.get(id);
    }
}
