/*
 * Bundles several unrelated roles behind one object: the int kind picks the branch in execute, and
 * the single value field carries whatever state the chosen role needs. That state can be a
 * PlayTask to complete, a set of allowed header parameters, a log prefix string, a SecureRandom
 * for padding, curve parameters for key parsing, an indicator config filled from styled
 * attributes, or the call object that execute sends. The one-argument constructor seeds value for
 * some kinds. The two-argument constructor, the string constructor, init or setAllowedValues set
 * it for the other roles. Methods cast value to the type they expect, so calling a method meant
 * for another role fails with ClassCastException.
 */
package app.gatekeeper;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.c_2;
import android.support.v4.media.f_2;
import android.text.TextUtils;
import android.util.Log;

import animation.IndicatorAnimation;

import com.google.android.gms.common.api.Status;

import common.ClientCall;
import common.DisplayUnits;

import crypto.BlockPadding;
import crypto.CipherDataException;

import indicator.IndicatorConfig;
import indicator.IndicatorOrientation;
import indicator.RtlSetting;

import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import jose.SignatureHeader;

import keys.CurveParameters;
import keys.EcPublicKey;
import keys.KeyParameter;

import location.CompletionListener;
import location.IdRequestCall;
import location.LocationClient;
import location.LocationService;
import location.RequestCall;

import messaging.RegistrationRpc;

import model.RequestEnvelope;

import parsers.KeyReader;

import payments.PaymentRequest;

import playtasks.PlayTask;

import streams.StreamUtils;

import tasks.TaskContinuation;
import tasks.TaskHandle;
import tasks.TaskSource;

import text.StringBuilders;

import wallet.ParcelWriter;
import wallet.PaymentDataCallback;
import wallet.WalletClient;
import wallet.WalletServiceProxy;

/**
 * Multi-purpose handler; which of its roles applies depends on {@code kind} and on what {@code value} holds.
 */
public class ResponseHandler implements ClientCall,
								TaskContinuation, KeyReader, BlockPadding {
	/**
	 * Chooses the branch in execute and how the one-argument constructor seeds value; no other
	 * method reads it.
	 */
	public final int kind;
	/**
	 * Mutable and unsynchronized; its runtime type must match whichever method is called, or that
	 * method's cast throws.
	 */
	public Object value;

	public ResponseHandler(int kind) {
		this.kind = kind;
		// Kind 5 gets a fresh PlayTask for succeed and fail, kind 9 an empty set for
		// hasOnlyAllowedEncodings, kind 11 leaves value null, and every other kind gets an empty
		// ConcurrentHashMap.
		switch (kind) {
			case 5:
				value = new PlayTask();
				return;
			case 9:
				value = Collections.emptySet();
				return;
			case 11:
				return;
			default:
				value = new ConcurrentHashMap<>();
		}
	}

	public ResponseHandler(Object value, int kind) {
		this.kind = kind;
		this.value = value;
	}

	/**
	 * Builds the log prefix read by logError and logAtLevel; kind is fixed at 4.
	 */
	public ResponseHandler(String obj) {
   		kind = 4;
		int uid = android.os.Process.myUid();
		int pid = android.os.Process.myPid();
		StringBuilder sb = new StringBuilder(39);
		sb.append("UID: [").append(uid).append("]  PID: [").append(pid).append("] ");
		String prefix = String.valueOf(sb.toString());
		// For uid 1000 and pid 42 the prefix is "UID: [1000]  PID: [42] ", and a non-empty
		// argument is appended after it; an empty argument yields the prefix alone.
		value = obj.length() != 0 ? prefix.concat(obj) : new String(prefix);

	}

	@Override
	public void execute(Object obj, Object obj2) {
		// Kind 3 sends a payment request and kind 6 a location request call; every other kind
		// treats value as an id request call.
		switch (kind) {
			case 3:
				PaymentRequest request = (PaymentRequest) value;
				WalletClient walletClient = (WalletClient) obj;
				TaskSource paymentSource = (TaskSource) obj2;
				Bundle extras = walletClient.buildRequestExtras();
				extras.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true);
				PaymentDataCallback callback = new PaymentDataCallback(paymentSource);
				try {
					WalletServiceProxy walletService = (WalletServiceProxy) walletClient.getService();
					Parcel parcel = Parcel.obtain();
					parcel.writeInterfaceToken(walletService.descriptor);
					ParcelWriter.writeValue(parcel, request);
					ParcelWriter.writeValue(parcel, extras);
					parcel.writeStrongBinder(callback);
					try {
						// Flag 1 makes this a one-way transaction, so no reply parcel is passed;
						// the finally block recycles the parcel even if transact throws.
						walletService.remote.transact(19, parcel, null, 1);
					} finally {
						parcel.recycle();
					}
				} catch (RemoteException e) {
					Log.e("WalletClientImpl", "RemoteException getting payment data", e);
					// Reports the failure through the same callback that wraps paymentSource
					// instead of letting the exception escape.
					callback.deliver(Status.g, null, Bundle.EMPTY);
				}
				break;
			case 6:
				LocationClient locationClient = (LocationClient) obj;
				TaskSource requestSource = (TaskSource) obj2;
				RequestCall requestCall = (RequestCall) value;
				Objects.requireNonNull(requestCall);
				// Ties the call to requestSource before the request is sent.
				requestCall.listener = new CompletionListener(requestCall, requestSource);
				LocationService requestService = locationClient.getService();
				// The direct flag decides whether the token and request go to the service
				// separately or wrapped together in a RequestEnvelope.
				if (requestCall.direct) {
					requestService.sendRequest(requestCall.source.getToken(), requestCall.request, requestCall.callback);
				} else {
					requestService.sendWrappedRequest(new RequestEnvelope(requestCall.source.getToken(), requestCall.request), requestCall.callback);
				}

				break;
			default:
				LocationClient idClient = (LocationClient) obj;
				TaskSource idSource = (TaskSource) obj2;
				IdRequestCall idCall = (IdRequestCall) value;
				Objects.requireNonNull(idCall);
				idCall.listener = new CompletionListener(idCall, idSource);
				LocationService idService = idClient.getService();
				// The direct flag decides whether only the request id is sent or the whole request
				// object.
				if (idCall.direct) {
					idService.sendRequestId(idCall.request.id, idCall.callback);
				} else {
					idService.sendRequestObject(idCall.request, idCall.callback);
				}
		}
    }

	@Override
	public Object apply(TaskHandle task) {
                try {
                    // Only checks that value is a non-null RegistrationRpc; the bundle comes from
                    // the task result, which rethrows an IOException failure.
                    Objects.requireNonNull((RegistrationRpc) value);
                    Bundle bundle = (Bundle) task.getResultOrThrow(IOException.class);
                    if (bundle != null) {
                        // Precedence is registration_id, then unregistered, then error. For
                        // example, {"error":"RST"} throws INSTANCE_ID_RESET, {"error":"X"} throws
                        // IOException("X"), and an empty bundle logs a warning and throws
                        // SERVICE_NOT_AVAILABLE.
                        String registrationId = bundle.getString("registration_id");
                        if (registrationId == null) {
                            String unregistered = bundle.getString("unregistered");
                            if (unregistered == null) {
								String error = bundle.getString("error");
								if ("RST".equals(error)) {
									throw new IOException("INSTANCE_ID_RESET");
								}

								if (error == null) {
									String description = String.valueOf(bundle);
									Throwable trace = new Throwable();
									StringBuilder sb = new StringBuilder(description.length() + 21);
									sb.append("Unexpected response: ");
									sb.append(description);
									Log.w("FirebaseMessaging", sb.toString(), trace);
									throw new IOException("SERVICE_NOT_AVAILABLE");
								}

								throw new IOException(error);
							}
							registrationId = unregistered;
						}

						return registrationId;
					}
				throw new IOException("SERVICE_NOT_AVAILABLE");
				} catch (Throwable th) {
					// Every throwable, including the IOExceptions raised above, leaves unchanged
					// through rethrow even though apply declares no checked exceptions.
					throw rethrow(th);
				}
	}

	@Override
	public void init(SecureRandom preset) {
		// Supplies the random source that addPadding uses; null keeps the padding bytes zero.
		this.value = preset;
	}

	@Override
	public int padCount(byte[] block) throws CipherDataException {
		// The masked last byte gives a count from 0 to 255, and that count may not exceed the
		// block length.
		int length = block[block.length - 1] & 0xFF;
		if (length > block.length) {
			throw new CipherDataException("pad block corrupted");
		}
		return length;
	}

	/**
	 * Fills from {@code i} with random bytes (zeros without a random source); the last byte holds the pad length.
	 */
	@Override
	public int addPadding(byte[] block, int i) {
		// Example: for an 8-byte block and i of 5, length is 3, bytes 5 and 6 get random values,
		// and byte 7 gets 3.
		byte length = (byte) (block.length - i);
		while (i < block.length - 1) {
			Object random = value;
			// Only the low 8 bits of each nextInt are kept.
			block[i] = random == null ? (byte) 0 : (byte) ((SecureRandom) random).nextInt();
			i++;
		}
		block[i] = length;
		return length;
	}

	public void succeed(Object object) {
		PlayTask task = (PlayTask) value;

		// Only the first of succeed or fail takes effect; later calls return without changing the
		// result or notifying again.
		synchronized (task.lock) {
			if (task.complete) {
				return;
			}
			task.complete = true;
			task.result = object;
		}

		// Listeners are flushed after the lock is released, so their callbacks run without holding
		// it.
		task.listeners.flush(task);

	}

	public void fail(Exception exception) {
		PlayTask task = (PlayTask) value;

		synchronized (task.lock) {
			if (task.complete) {
				return;
			}

			task.complete = true;
			task.exception = exception;
		}

		task.listeners.flush(task);

	}

	public void logError(Throwable th, String message, Object... args) {
		// Level 6 is Log.ERROR; nothing is formatted when that level is disabled for the tag.
		if (Log.isLoggable("PlayCore", 6)) {
			Log.e("PlayCore", formatMessage((String) value, message, args), th);
		}
	}

	public static String formatMessage(String prefix, String message, Object... args) {
		if (args.length > 0) {
			try {
				// Example: prefix "p", message "n=%d" and args {5} give "p : n=5"; with no args
				// the message is used as is, even if it holds format specifiers.
				message = String.format(Locale.US, message, args);
			} catch (IllegalFormatException e) {
				// On a format mismatch the failure is logged and the raw message gets the joined
				// args in brackets, for example "n=%d [abc]".
				String text = String.valueOf(message);
				Log.e("PlayCore", text.length() != 0 ? "Unable to format ".concat(text) : new String("Unable to format "), e);
				String joined = TextUtils.join(", ", args);
				int length = String.valueOf(message).length();
				int length2 = String.valueOf(joined).length();
				message = StringBuilders.appendAll(new StringBuilder(length + 3 + length2), message, " [", joined, "]");
			}
		}
		int length3 = String.valueOf(prefix).length();
		int length4 = String.valueOf(message).length();
		return c_2.b(new StringBuilder(length3 + 3 + length4), prefix, " : ", message);
	}

	public void readIndicatorAttributes(TypedArray typedArray) {
		boolean interactive = typedArray.getBoolean(5, false);
		// A negative duration is raised to 0; the default is 350.
		int intValue = ((Number) typedArray.getInt(0, 350)).intValue();
		if (intValue < 0) {
			intValue = 0;
		}
		// Unknown animation indices fall back to NONE through toAnimationType.
		IndicatorAnimation animationType = toAnimationType(typedArray.getInt(1, 0));
		RtlSetting rtlMode = RtlSetting.On;
		// Index 0 maps to On, 1 (the default) to Off, and any other value to Auto.
		int rtlIndex = typedArray.getInt(9, 1);
		RtlSetting auto = RtlSetting.Auto;
		if (rtlIndex != 0) {
			if (rtlIndex == 1) {
				rtlMode = RtlSetting.Off;
			} else {
				rtlMode = auto;
			}
		}
		IndicatorConfig config = (IndicatorConfig) value;
		config.animationDuration = intValue;
		config.interactiveAnimation = interactive;
		config.animationType = animationType;
		config.rtlMode = rtlMode;
	}

	public void readColorAttributes(TypedArray typedArray) {
		int unselectedColor = typedArray.getColor(14, Color.parseColor("#33ffffff"));
		int selectedColor = typedArray.getColor(12, Color.parseColor("#ffffff"));
		IndicatorConfig config = (IndicatorConfig) value;
		config.unselectedColor = unselectedColor;
		config.selectedColor = selectedColor;
	}

	public void readPagerAttributes(TypedArray typedArray) {
		int viewPagerId = typedArray.getResourceId(15, -1);
		boolean autoVisibility = typedArray.getBoolean(2, true);
		boolean dynamicCount = typedArray.getBoolean(4, false);
		// A missing count (-1) becomes 3.
		int i = typedArray.getInt(3, -1);
		if (i == -1) {
			i = 3;
		}
		int viewCount = typedArray.getInt(11, 0);
		// Clamps the stored position into 0 to count minus 1: with count 3, a stored 5 becomes 2
		// and -2 becomes 0; a count of 0 or less leaves a non-negative position as it is.
		int position = viewCount >= 0 ? (i <= 0 || viewCount <= i - 1) ? viewCount : i - 1 : 0;
		IndicatorConfig config = (IndicatorConfig) value;
		config.viewPagerId = viewPagerId;
		config.autoVisibility = autoVisibility;
		config.dynamicCount = dynamicCount;
		config.count = i;
		config.selectedPosition = position;
		// All three position fields start out equal.
		config.selectingPosition = position;
		config.lastSelectedPosition = position;
	}

	public void readStyleAttributes(TypedArray typedArray) {
		int radius;
		int padding;
		float scale;
		int i = 0;
		Object orientation = typedArray.getInt(6, 0) != 0 ? IndicatorOrientation.VERTICAL : IndicatorOrientation.HORIZONTAL;
		// Radius and padding default to 6 and 8 passed through DisplayUnits.dpToPx, and a negative
		// result is floored at 0.
		radius = (int) typedArray.getDimension(8, DisplayUnits.dpToPx(6));
		if (radius < 0) {
			radius = 0;
		}

		padding = (int) typedArray.getDimension(7, DisplayUnits.dpToPx(8));
		if (padding < 0) {
			padding = 0;
		}

		// Scale is clamped to the range 0.3 to 1.0; for example, 0.1 becomes 0.3 and 1.5 becomes
		// 1.0.
		scale = typedArray.getFloat(10, 0.7f);
		if (scale < 0.3f) {
			scale = 0.3f;
		} else if (scale > 1.0f) {
			scale = 1.0f;
		}

		int strokeWidth = (int) typedArray.getDimension(13, DisplayUnits.dpToPx(1));
		// The stroke width is capped at the radius and kept only when the config already holds
		// FILL, such as one stored by readIndicatorAttributes; otherwise stroke stays 0.
		int stroke = strokeWidth > radius ? radius : strokeWidth;
		if (((IndicatorConfig) value).getAnimationType() == IndicatorAnimation.FILL) {
			i = stroke;
		}
		IndicatorConfig config = (IndicatorConfig) value;
		config.radius = radius;
		config.orientation = (IndicatorOrientation) orientation;
		config.padding = padding;
		config.scaleFactor = scale;
		config.stroke = i;
	}

	public IndicatorAnimation toAnimationType(int i) {
		// Maps indices 0 to 9 onto animation types; 0 and any out-of-range value give NONE.
		IndicatorAnimation none = IndicatorAnimation.NONE;
		switch (i) {
			case 0:
				return none;
			case 1:
				return IndicatorAnimation.COLOR;
			case 2:
				return IndicatorAnimation.SCALE;
			case 3:
				return IndicatorAnimation.WORM;
			case 4:
				return IndicatorAnimation.SLIDE;
			case 5:
				return IndicatorAnimation.FILL;
			case 6:
				return IndicatorAnimation.THIN_WORM;
			case 7:
				return IndicatorAnimation.DROP;
			case 8:
				return IndicatorAnimation.SWAP;
			case 9:
				return IndicatorAnimation.SCALE_DOWN;
			default:
				return none;
		}
	}

	public void setAllowedValues(Set values) {
		// A null set is replaced by an empty one, so this path never leaves value null for the
		// contains check below.
		value = values == null ? Collections.emptySet() : values;
	}

	public boolean hasOnlyAllowedEncodings(SignatureHeader authHeader) {
		Set<String> encodings = authHeader.criticalParams;
		// With no critical parameters every header passes; otherwise each one must be "b64" or be
		// in value. For example, {"b64","x"} passes only when value contains "x".
		if (encodings != null) {
			for (var encoding : encodings) {
				if (!Collections.singleton("b64").contains(encoding)
					&& !Collections.unmodifiableSet(
						(Set <String>)value).contains(encoding)) {
					return false;
				}
			}
		}
		return true;
	}

	public int logAtLevel(int level, String message, Object[] args) {
		if (Log.isLoggable("PlayCore", level)) {
			// Logs at info level whatever level was tested, returning what Log.i returns, or 0
			// when the level is not loggable.
			return Log.i("PlayCore", formatMessage((String) value, message, args));
		}
		return 0;
	}

	@Override
	public KeyParameter readKey(InputStream inputStream) throws IOException {
		// The first byte is the point encoding and is kept as byte 0 of the encoded point.
		int encoding = inputStream.read();
		if (encoding == 0) {
			throw new IOException("Sender's public key invalid.");
		}
		int length;
		// Prefixes 2 and 3 carry one coordinate, while 4, 6 and 7 carry two; with a 256-bit field
		// that is 32 or 64 bytes after the prefix. Any other prefix is rejected with its value in
		// hex.
		if (encoding != 2 && encoding != 3) {
			if (encoding == 4 || encoding == 6 || encoding == 7) {
				CurveParameters uncompressed = (CurveParameters) value;
				length = ((uncompressed.curve.getFieldSize() + 7) / 8) * 2;
			} else {
				throw new IOException(f_2.h("Sender's public key has invalid point encoding 0x")
						.append(Integer.toString(encoding, 16)).toString());
			}
		} else {
			CurveParameters compressed = (CurveParameters) value;
			length = (compressed.curve.getFieldSize() + 7) / 8;
		}
		byte[] encoded = new byte[length + 1];
		encoded[0] = (byte) encoding;
		StreamUtils.readFully(inputStream, encoded, 1, encoded.length - 1);
		CurveParameters parameters = (CurveParameters) value;
		return new EcPublicKey(parameters.curve.decodePoint(encoded), parameters);
	}

	/** Throws any throwable, checked or not, without declaring it. */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The return type lets callers write throw rethrow(th) so the compiler sees the method
		// end; because the cast is unchecked, the original throwable itself propagates.
		throw (T) thrown;
	}
}
