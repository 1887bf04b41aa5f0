/*
 * Starts one JudgeServer for the whole class on a free loopback port. Each test then gets a client
 * through Engine and drives one exchange: start, over, control moves with a result push, and a
 * server that never answers. The judge keeps its games in one static map, so games from earlier
 * tests stay there; each test uses only the snapId of its own start.
 */
package com.lannorel.wawadmin.webclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.lannorel.wawadmin.bean.app.JGameControl;
import com.lannorel.wawadmin.bean.judge.JGameOverNotif;
import com.lannorel.wawadmin.bean.judge.JGameStartNotif;
import com.lannorel.wawadmin.bean.judge.JGameStatus;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import judge.JudgeServer;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The client's jobs against the judge stand-in, started here on a free port.
 */
public class WebClientTest
{
	private static int judgePort;

	@BeforeClass
	public static void startJudge() throws Exception
	{
		// Port 0 picks a free port. Binding here, before the thread starts, means judgePort is set
		// before any test runs, and connections wait in the backlog of 50 until serve accepts
		// them.
		ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		judgePort = server.getLocalPort();
		Thread judge = new Thread(() -> {
			try
			{
				JudgeServer.serve(server);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		});
		// serve loops forever, so a daemon thread keeps it from holding the JVM open after the
		// tests end.
		judge.setDaemon(true);
		judge.start();
	}

	private static WebClient connect(int port)
	{
		// The Engine object is not kept; the client is read through Engine.getWebClient() right
		// after it is built.
		new Engine("127.0.0.1", port);
		return Engine.getWebClient();
	}

	/**
	 * Sends a start with device id 7, a given host and port 20108. The same bean is returned, so
	 * callers read the fields that gameStartNotif fills in it: result, snapId, token and duration.
	 */
	private static JGameStartNotif start(WebClient client, String deviceHost) throws Exception
	{
		JGameStartNotif gameStart = new JGameStartNotif();
		gameStart.setDeviceId(7);
		gameStart.setDeviceHost(deviceHost);
		gameStart.setDevicePort(20108);
		gameStart.setCoinUnit(1);
		client.gameStartNotif(gameStart);
		return gameStart;
	}

	@Test
	public void gameStartFillsTheRequestOrRefusesAnEmptyHost() throws Exception
	{
		WebClient client = connect(judgePort);
		JGameStartNotif gameStart = start(client, "localhost");
		assertEquals("0000", gameStart.getResult());
		assertNotNull(gameStart.getSnapId());
		assertNotEquals(0, gameStart.getToken());
		// 30 is the fixed duration the judge gives every game it accepts.
		assertEquals(30, gameStart.getDuration());

		// An empty device host makes the judge refuse with E001.
		assertEquals("E001", start(client, "").getResult());
	}

	@Test
	public void gameOverKnowsOnlyStartedGames() throws Exception
	{
		WebClient client = connect(judgePort);
		JGameOverNotif gameOver = new JGameOverNotif();
		// The snapId comes from a fresh start, so the judge knows this game and answers 0000.
		gameOver.setGameSnapId(start(client, "localhost").getSnapId());
		client.gameOverNotif(gameOver);
		assertEquals("0000", gameOver.getResult());

		JGameOverNotif unknown = new JGameOverNotif();
		unknown.setGameSnapId("no such game");
		client.gameOverNotif(unknown);
		assertEquals("E002", unknown.getResult());
	}

	@Test
	public void catchAfterAMoveBringsAWinningResultEvent() throws Exception
	{
		WebClient client = connect(judgePort);
		BlockingQueue<Object> results = new LinkedBlockingQueue<Object>();
		// The handler puts the pushed bean, params[0], into the queue, so the test thread can wait
		// for it with a timeout.
		client.registerEvent(Format.FID_GAME_RESULT, params -> results.add(params[0]));
		JGameStartNotif gameStart = start(client, "localhost");

		JGameControl gameControl = new JGameControl();
		gameControl.setSnapId(gameStart.getSnapId());
		// The one bean is sent twice: first as a left move, then with left cleared and catchme
		// set. The judge records the move, so the catch gives hitNum 1 and result 1. If the catch
		// came first, the game would end with 0 and the later move would be ignored.
		gameControl.setLeft((byte) 1);
		client.gameControl(gameControl);
		gameControl.setLeft((byte) 0);
		gameControl.setCatchme((byte) 1);
		client.gameControl(gameControl);

		// A 10-second poll makes a missing push fail the test instead of hanging it.
		JGameStatus status = (JGameStatus) results.poll(10, TimeUnit.SECONDS);
		assertNotNull("no game result event", status);
		assertEquals(gameStart.getSnapId(), status.getSnapId());
		// 7 is the device id set by start.
		assertEquals(7, status.getDeviceId());
		assertEquals(1, status.getResult());
	}

	@Test
	public void noReplyWithinTheWaitLeavesE999() throws Exception
	{
		// accepts connections and never answers
		try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress()))
		{
			// This socket never calls accept, but the connection still completes in its backlog.
			// The start is sent, no reply ever comes, and the result reads E999.
			assertEquals("E999", start(connect(silent.getLocalPort()), "localhost").getResult());
		}
	}
}
