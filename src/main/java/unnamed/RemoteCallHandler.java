package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import com.google.android.gms.common.api.Status;

/** Base for remote calls that can fail with a status or an exception, or run on a connection. */
public abstract class RemoteCallHandler {

	/**
	 * The type argument is not stored.
	 */
	public RemoteCallHandler(int type) {}

	public abstract void doExecute(ApiManager.ClientConnection<?> connection) throws DeadObjectException;

	public abstract void notifyCompletion(CallTracker result, boolean status);

	public abstract void handleException(RuntimeException e);

	public abstract void handleStatus(Status status);

	/**
	 * Converts a RemoteException into a Google Play Services Status object.
	 * @param r The exception to convert.
	 * @return Conversion result
	 */
	public static Status toStatus(RemoteException r) {
		StringBuilder strBuilder = new StringBuilder();
		// The class name is put before the message so that an oversized transaction can be told
		// apart from other remote failures in the status text.
		if (r instanceof TransactionTooLargeException) {
			strBuilder.append("TransactionTooLargeException: ");
		}
		strBuilder.append(r.getLocalizedMessage());
		return new Status(8, strBuilder.toString());
	}
	
}
