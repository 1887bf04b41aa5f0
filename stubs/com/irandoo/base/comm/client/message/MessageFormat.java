// Stand-in for the TCP client library com.irandoo.base.comm.client, which is not available.
package com.irandoo.base.comm.client.message;

import com.irandoo.base.comm.client.transgroup.TransGroup;

/**
 * Which TransGroup makes and reads the bodies of a fid.
 */
public interface MessageFormat
{
	TransGroup getTrans(int fid);
}
