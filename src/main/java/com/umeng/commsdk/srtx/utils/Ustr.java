package com.umeng.commsdk.srtx.utils;

public class Ustr {

    /**
     * str with the character at index replaced by the digit flag.
     */
    public static String UpdateStrIndex(String str,int index,int flag){
        // index must lie within str, or substring throws. A flag of several digits replaces the
        // one character with all of them.
        return str.substring(0,index)+flag+str.substring(index+1);
    }

    public static boolean IsEmpty(String str){
        return str==null||str.isEmpty();
    }

    /**
     * The digit at idx of num written with len digits, zeros on the left: GetNum(2,7,6) is 2.
     */
    public static int GetNum(int num,int len,int idx){
        // A num longer than len is not cut: GetNum(12345,3,0) is 1.
        return String.format("%0"+len+"d",num).charAt(idx)-'0';
    }
}
