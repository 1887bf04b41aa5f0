/*
 * Decodes each incoming reply by its header fid. Replies to start and game-over requests are
 * matched to the waiting bean through the sequence number in WebClient.seqMap, updated with the
 * result code and signalled. Result messages are decoded into JGameStatus and passed to the event
 * registered on the Engine's client, and other fids are only logged.
 */
package com.lannorel.wawadmin.webclient;

import abu.pool.net.message.Message;
import abu.pool.service.Event;
import abu.systemutil.SystemUtil;

import com.lannorel.wawadmin.bean.judge.JGameOverNotif;
import com.lannorel.wawadmin.bean.judge.JGameStartNotif;
import com.lannorel.wawadmin.bean.judge.JGameStatus;
import com.irandoo.base.comm.client.transgroup.ClientParser;

public class WebClientParser implements ClientParser
{
    public void parse(byte[] body, Message message) throws Exception
    {
        // 得到消息类型fid和结果码
        int fid = (Integer) message.get("head", "fid");
        String resultcode = (String) message.get("head", "resultcode");
        String response=SystemUtil.byte2String(body);
        
        if(fid==Format.FID_GAME_START_NOTIF)
		{
			JGameStartNotif gameStartNotif=null;
					
			synchronized (WebClient.seqMap)
			{
				// The entry is removed rather than read, so a duplicate reply, or one whose entry
				// is gone, finds null and is dropped.
				gameStartNotif=(JGameStartNotif)WebClient.seqMap.remove((Short)message.get("head","sequenceno"));
			}
					
			if (gameStartNotif != null)
			{
				gameStartNotif.setResult(resultcode);
				if ("0000".equals(resultcode))
				{
					// 填充返回的数据 
					JGameStartNotif resBean  = JGameStartNotif.toBean(response,JGameStartNotif.class);
					gameStartNotif.setSnapId(resBean.getSnapId());
					gameStartNotif.setToken(resBean.getToken());
					gameStartNotif.setDuration(resBean.getDuration());
				}
				else{
					System.out.println("开始游戏错误，["+resultcode+"]");
				}
				// 唤醒请求线程
				gameStartNotif.sync.signal();
				}
		}
	   else if(fid==Format.FID_GAME_OVER_NOTIF)
		{
				JGameOverNotif gameOverNotif=null;
					
				synchronized (WebClient.seqMap)
				{
					gameOverNotif=(JGameOverNotif)WebClient.seqMap.remove((Short)message.get("head","sequenceno"));
				}
			
				if (gameOverNotif!= null)
				{
					gameOverNotif.setResult(resultcode);	
						
					// 唤醒请求线程
					gameOverNotif.sync.signal();
				}
		} 
	   
       else if (fid == Format.FID_GAME_RESULT)
       {
    	   Event event = Engine.getWebClient().getEvent(fid);
           
           // The body is decoded and logged even when no handler is registered for this fid.
           JGameStatus  data =  JGameStatus.toBean(response, JGameStatus.class);
           System.out.println("收到游戏结束通知，event=["+event+"],data=["+data+"]");
           
           if(event!=null){
        	   event.notice(new Object[] { data });
           }
       }
       else
       {
    	   System.out.println("未知功能");
       }

    }
}
