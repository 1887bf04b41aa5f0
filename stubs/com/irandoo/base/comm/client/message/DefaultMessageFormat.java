// Stand-in for the TCP client library com.irandoo.base.comm.client, which is not available.
package com.irandoo.base.comm.client.message;

import com.irandoo.base.comm.client.transgroup.TransGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * A MessageFormat that a subclass fills, fid to TransGroup.
 */
public class DefaultMessageFormat implements MessageFormat
{
	protected Map<Integer, TransGroup> transMap = new HashMap<Integer, TransGroup>();

	public TransGroup getTrans(int fid)
	{
		return transMap.get(fid);
	}
}
