// Plain stand-in for the judge server, a server that commands claw machines, which is not
// rebuilt here. It speaks the client's framing, keeps its games in memory and never connects to
// a device.
package judge;

import abu.json.JsonBean;
import abu.pool.net.message.Message;
import abu.systemutil.SystemUtil;

import com.irandoo.base.comm.client.RandooTcpParser;
import com.irandoo.base.comm.client.RandooTcpWrapper;
import com.irandoo.base.comm.client.transgroup.TransGroup;
import com.lannorel.wawadmin.bean.app.JGameControl;
import com.lannorel.wawadmin.bean.judge.JGameOverNotif;
import com.lannorel.wawadmin.bean.judge.JGameStartNotif;
import com.lannorel.wawadmin.bean.judge.JGameStatus;
import com.lannorel.wawadmin.webclient.Format;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

public class JudgeServer
{
	private static class Game
	{
		final JGameStartNotif start;
		final long startedAt = System.currentTimeMillis();
		boolean moved, over;

		Game(JGameStartNotif start)
		{
			this.start = start;
		}
	}

	private static final Map<String, Game> games = new HashMap<String, Game>();
	private static long lastSnapId = System.currentTimeMillis();
	private static final RandooTcpWrapper wrapper = new RandooTcpWrapper();

	/**
	 * Listens on 127.0.0.1, port 20181 or the first argument.
	 */
	public static void main(String[] args) throws IOException
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 20181;
		ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		System.out.println("judge stand-in listening on " + server.getLocalSocketAddress());
		serve(server);
	}

	/**
	 * Serves each connection on a thread of its own, its frames in order.
	 */
	public static void serve(ServerSocket server) throws IOException
	{
		while (true)
		{
			Socket socket = server.accept();
			new Thread(() -> {
				try (socket)
				{
					DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
					TransGroup trans = new TransGroup(null, (body, message) -> handle(out, body, message));
					RandooTcpParser parser = new RandooTcpParser(fid -> trans);
					DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
					while (parser.parse(in))
						;
				} catch (Exception e)
				{
					System.out.println("connection ended: " + e);
				}
			}).start();
		}
	}

	private static synchronized void handle(DataOutputStream out, byte[] body, Message message) throws IOException
	{
		int fid = (Integer) message.get("head", "fid");
		short seq = (Short) message.get("head", "sequenceno");
		String json = SystemUtil.byte2String(body);
		System.out.println("got  fid=" + fid + " seq=" + seq + " " + json);

		if (fid == Format.FID_GAME_START_NOTIF)
		{
			JGameStartNotif start = JsonBean.toBean(json, JGameStartNotif.class);
			if (start.getDeviceHost() == null || start.getDeviceHost().isEmpty() || start.getDevicePort() <= 0)
			{
				reply(out, fid, seq, "E001", "");
				return;
			}
			start.setSnapId(String.valueOf(++lastSnapId));
			start.setToken(ThreadLocalRandom.current().nextInt(1, Integer.MAX_VALUE));
			start.setDuration(30);
			start.setResult("0000");
			games.put(start.getSnapId(), new Game(start));
			reply(out, fid, seq, "0000", start.toJson());
		}
		else if (fid == Format.FID_GAME_OVER_NOTIF)
		{
			Game game = games.get(JsonBean.toBean(json, JGameOverNotif.class).getGameSnapId());
			if (game != null)
				game.over = true;
			reply(out, fid, seq, game == null ? "E002" : "0000", "");
		}
		else if (fid == Format.FID_GAME_CONTROL)
		{
			JGameControl control = JsonBean.toBean(json, JGameControl.class);
			Game game = games.get(control.getSnapId());
			if (game == null || game.over)
			{
				System.out.println("ignored: game " + control.getSnapId() + " is unknown or over");
				return;
			}
			game.moved |= control.getForward() == 1 || control.getBackward() == 1 || control.getLeft() == 1
					|| control.getRight() == 1;
			if (control.getCatchme() == 1)
			{
				game.over = true;
				long left = game.start.getDuration() * 1000L - (System.currentTimeMillis() - game.startedAt);
				JGameStatus status = new JGameStatus();
				status.setDeviceId(game.start.getDeviceId());
				status.setSnapId(game.start.getSnapId());
				status.setLeftTime((int) Math.max(0, left / 1000));
				status.setHitNum(game.moved ? 1 : 0);
				status.setResult(status.getHitNum());
				reply(out, Format.FID_GAME_RESULT, seq, "0000", status.toJson());
			}
		}
	}

	private static void reply(DataOutputStream out, int fid, short seq, String resultcode, String json) throws IOException
	{
		System.out.println("sent fid=" + fid + " seq=" + seq + " " + resultcode + " " + json);
		wrapper.write(out, fid, seq, resultcode, SystemUtil.string2Byte(json));
	}
}
