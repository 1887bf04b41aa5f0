/*
 * Client that sends JSON beans with a per-request sequence number and pairs replies with requests.
 * Start and game-over requests are stored in the static seqMap under their sid, and the calling
 * thread then blocks on the bean's sync. WebClientParser removes the bean by the reply's sequence
 * number, fills it and signals. Control commands are sent without registration or waiting, and
 * pushed results reach handlers registered in eventMap.
 */
package com.lannorel.wawadmin.webclient;

import abu.json.JsonBean;
import abu.map.TimedMap;
import abu.pool.service.Event;

import com.lannorel.wawadmin.bean.app.JGameControl;
import com.lannorel.wawadmin.bean.judge.JGameOverNotif;
import com.lannorel.wawadmin.bean.judge.JGameStartNotif;
import com.irandoo.base.comm.client.RandooClientQueue;
import com.irandoo.base.comm.client.RandooTcpParser;
import com.irandoo.base.comm.client.RandooTcpWrapper;
import com.irandoo.base.comm.client.message.MessageFormat;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class WebClient extends RandooClientQueue
{
    public WebClient(String host, int port) throws Exception
    {
        super(host, port, format);
        wrapper = new RandooTcpWrapper();
        parser = new RandooTcpParser(format);
        eventMap = new HashMap<Integer, Event>();
        setLongLive();
    }

    // 游戏开始通知
    public void gameStartNotif(JGameStartNotif gameStartNotif) throws Exception
	{
		// the short sid wraps from 32767 to -32768 after 32767 requests.
		short sid = (short) seqno.incrementAndGet();
			
		// Holding the seqMap lock across put and send makes the parser's remove, which locks the
		// same map, wait until the entry is stored.
		synchronized (seqMap)
		{
			seqMap.put(sid, gameStartNotif);
			send(Format.FID_GAME_START_NOTIF, sid, new Object[] { gameStartNotif });
		}
		
		// Blocks, with argument 10, until the parser signals this bean; the result field shows
		// whether a reply was applied.
		gameStartNotif.sync.await(10);
	}
    
    // 游戏结束通知
    public void gameOverNotif(JGameOverNotif gameOverNotif) throws Exception
	{
		short sid = (short) seqno.incrementAndGet();
			
		synchronized (seqMap)
		{
			seqMap.put(sid, gameOverNotif);
			send(Format.FID_GAME_OVER_NOTIF, sid, new Object[] { gameOverNotif });
		}
		
		gameOverNotif.sync.await(10);
	}
    
   //游戏控制
    public void gameControl(JGameControl gameControl) throws Exception{
    	short sid = (short) seqno.incrementAndGet();
    	send(Format.FID_GAME_CONTROL,sid, new Object[] { gameControl });
    }

    public void registerEvent(int fid, Event event)
    {
        eventMap.put(fid, event);
    }

    public Event getEvent(int fid)
    {
        return eventMap.get(fid);
    }

    // 私有变量
    private static MessageFormat format = new Format();
    private HashMap<Integer, Event> eventMap;

	// seqno和请求对象对应Map，用于异步返回信息中查找对应的请求
	public static TimedMap<Short, JsonBean> seqMap = new TimedMap<Short, JsonBean>(60);
	
	private final static AtomicInteger seqno = new AtomicInteger();
}
