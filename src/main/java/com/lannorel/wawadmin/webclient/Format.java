/*
 * Message format that maps each function id to one TransGroup. Every outgoing message is
 * serialized by WebClientWrapper, and every reply is decoded by WebClientParser, which dispatches
 * on the fid itself.
 */
package com.lannorel.wawadmin.webclient;

import com.irandoo.base.comm.client.message.DefaultMessageFormat;
import com.irandoo.base.comm.client.transgroup.TransGroup;

public class Format extends DefaultMessageFormat
{
    //游戏开始通知
    public static final int FID_GAME_START_NOTIF=1001;
    
    //游戏结束通知
    public static final int FID_GAME_OVER_NOTIF=1002;

    //游戏结果
   	public static final int FID_GAME_RESULT = 3;
   	
   	//游戏控制
   	public static final int FID_GAME_CONTROL = 2;
	

    public Format()
    {
        // One shared wrapper and parser pair serves all four ids.
        TransGroup trans = new TransGroup(new WebClientWrapper(), new WebClientParser());
        transMap.put(FID_GAME_START_NOTIF, trans);
        transMap.put(FID_GAME_OVER_NOTIF, trans);
		transMap.put(FID_GAME_RESULT, trans);
		transMap.put(FID_GAME_CONTROL, trans);
    }
}
