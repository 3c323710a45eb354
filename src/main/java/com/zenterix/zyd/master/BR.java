/*
 * Holds int ids for five bindable property names, numbered from 1, with _all fixed at 0.
 */
package com.zenterix.zyd.master;

  public class BR {
    public static final int _all = 0; 
  
        public static final int hosName = 1;
      
        public static final int iconUrl = 2;
      
        public static final int info = 3;
      
        public static final int leftDoc = 4;
      
        public static final int rightDoc = 5;
      
    	
}
