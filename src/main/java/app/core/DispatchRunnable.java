/*
 * Runs one deferred action chosen by `kind`. Kind 0 passes app info to the measurement engine, and
 * 1 sends the current screen to the bound service. Kind 2 passes an error result to a failure
 * listener under its lock. The default branch, reached by the kind-4 constructor, starts a token
 * refresh for the signed-in user of a named Firebase app and attaches a listener to the result.
 */
package app.core;

import android.os.RemoteException;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

public final class DispatchRunnable implements Runnable {
	public final int kind;
	public final Object owner, arg;

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				((EngineHolder) owner).engine.ensureReady();
				((EngineHolder) owner).engine.handleAppInfo((AppInfo) arg);
				break;

			case 1:
				ServiceClient client = (ServiceClient) owner;
				MeasurementService service = client.service;
				// With no bound service the send is logged as failed and `afterServiceCall` is
				// skipped.
				if (service == null) {
					((MeasurementHost) client.host).logger().error.log("Failed to send current screen to service");
					return;
				}
				try {
					ScreenInfo screen = (ScreenInfo) arg;
					// A null screen is sent as id 0 with null name and class.
					if (screen == null) {
						service.sendCurrentScreen(0L, null, null, ((MeasurementHost) client.host).context.getPackageName());
					}
					else {
						service.sendCurrentScreen(screen.screenId, screen.screenName, screen.screenClass,
								((MeasurementHost) client.host).context.getPackageName());
					}
					((ServiceClient) owner).afterServiceCall();
				}
				catch (RemoteException e) {
					((MeasurementHost) ((ServiceClient) owner).host).logger().error.log("Failed to send current screen to the service", e);
				}
				break;

			case 2:
				synchronized (((app.tasks.FailureCompletion) owner).lock) {
					// The listener is read and called under the lock; if the result carries no
					// error, requireNonNull throws NullPointerException with "null reference".
					if (((app.tasks.FailureCompletion) owner).listener != null) {
						((app.tasks.FailureListener) ((app.tasks.FailureCompletion) owner).listener).onFailure(
								Objects.requireNonNull(((app.tasks.AsyncResult) arg).getError(), "null reference"));
					}
				}
				break;

			default:
				FirebaseAuth instance = FirebaseAuth.getInstance(app.firebase.AppHandle.forName((String) arg));
				app.auth.AuthUser user = instance.f;
				// With no signed-in user, nothing is refreshed.
				if (user != null) {
					app.authmodel.TokenInfo tokenInfo = user.getTokenInfo();
					tokenInfo.expiresIn.longValue();
					tokenInfo.issuedAt.longValue();
					System.currentTimeMillis();
					app.authapi.AuthApiClient apiClient = instance.e;
					app.firebase.AppHandle firebaseApp = instance.a;
					String refreshToken = tokenInfo.refreshToken;
					app.auth.TokenRefreshCallback callback = new app.auth.TokenRefreshCallback(instance);
					app.authapi.ApiOperation operation = new app.authapi.RefreshTokenOperation(refreshToken);
					operation.setApp(firebaseApp);
					operation.setUser(user);
					operation.setCallback(callback);
					operation.listener = callback;
					// The refresh runs asynchronously; the listener added below on the default
					// callback executor receives its result.
					app.tasks.AsyncResult result = apiClient.execute(apiClient.prepare(operation), operation);
					app.authrefresh.TokenRefresher.LOGGER.log("Token refreshing started");
					app.callbacks.DispatchListener listener = new app.callbacks.DispatchListener(this, 7);
					((app.tasks.AsyncResultImpl) result).addListener(app.tasks.CallbackExecutors.DEFAULT, listener);
				}
				break;
		}
	}

	public DispatchRunnable(Object owner, Object arg, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.arg = arg;
	}

	public DispatchRunnable(app.authrefresh.TokenRefresher refresher, String appName) {
		// Kind 4 has no case of its own in `run`, so it takes the default token-refresh branch.
		kind = 4;

		owner = refresher;
		// An empty app name is rejected here, before it can reach `AppHandle.forName`.
		app.common.Checks.checkNotEmpty(appName);
		arg = appName;
	}
}
