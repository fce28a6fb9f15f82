/*
 * Builds a 32-character uppercase instance id. The first 20 hex characters encode the current
 * time, a process-wide counter and the process id, and a 12-character prefix of a hash fixed once
 * per process follows them. The static hash and counter are shared by all instances.
 */
package app.session;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class InstanceId {
	public static final String PROCESS_HASH;

	public static final AtomicLong COUNTER;

	public final String id;

	static {
		// Hashed once per class load from a random UUID and the current time, so ids from
		// different runs get different suffixes.
		PROCESS_HASH = Digests.hash(UUID.randomUUID().toString() + System.currentTimeMillis());
		COUNTER = new AtomicLong(0L);
	}

	// Hex of seconds (4 bytes), millis, counter and pid (2 bytes each), followed by a prefix of the process hash
	public InstanceId() {
		long now = androidx.media3.extractor.mp4.i1lLLiILI_2.IlLL11iiiIlLL();
		long seconds = now / 1000L;
		long millis = now % 1000L;
		// ByteBuffer.allocate starts big-endian, so putInt writes the most significant byte first,
		// and the later order call does not rewrite those bytes. The int cast keeps only the low
		// 32 bits of the seconds.
		ByteBuffer buffer = ByteBuffer.allocate(4);
		buffer.putInt((int) seconds);
		buffer.order(ByteOrder.BIG_ENDIAN);
		((Buffer) buffer).position(0);
		byte[] secondBytes = buffer.array();
		byte[] millisBytes = shortBytes(millis);
		// Only the low 16 bits of the counter are used, so the encoded value wraps: a counter of
		// 65537 encodes as 0x0001.
		byte[] counterBytes = shortBytes(COUNTER.incrementAndGet());
		// shortValue truncates the pid; for example, 70000 (0x11170) becomes 4464 (0x1170).
		byte[] pidBytes = shortBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
		Object[] parts = new Object[4];
		String hex = Digests.toHex(new byte[]{secondBytes[0], secondBytes[1], secondBytes[2], secondBytes[3],
				millisBytes[0], millisBytes[1], counterBytes[0], counterBytes[1], pidBytes[0], pidBytes[1]});
		Locale locale = Locale.US;
		parts[0] = hex.substring(0, 12);
		parts[1] = hex.substring(12, 16);
		parts[2] = hex.subSequence(16, 20);
		parts[3] = PROCESS_HASH.substring(0, 12);
		// Slices of 12, 4 and 4 characters plus the 12-character hash prefix give 32 characters.
		// US locale keeps the uppercasing independent of the device locale.
		this.id = String.format(locale, "%s%s%s%s", parts).toUpperCase(locale);
	}

	// low 16 bits of the value as two bytes
	public static byte[] shortBytes(long j) {
		ByteBuffer buffer = ByteBuffer.allocate(2);
		buffer.putShort((short) (int) j);
		buffer.order(ByteOrder.BIG_ENDIAN);
		((Buffer) buffer).position(0);
		return buffer.array();
	}

	@Override
	public final String toString() {
		return this.id;
	}
}
