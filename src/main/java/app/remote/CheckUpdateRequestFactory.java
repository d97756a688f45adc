/*
 * Builds a CheckUpdateRequest from the stored app version and platform each time it is called; it
 * needs no credentials or unique key, unlike the authenticated factories.
 */
package app.remote;

import java.util.concurrent.Callable;

import jp.co.norrinex.remotecontroller.api.request.CheckUpdateRequest;

public final class CheckUpdateRequestFactory<V> implements Callable {
   public final String appVersion;
   public final String platform;

   public CheckUpdateRequestFactory(String appVersion, String platform) {
      this.appVersion = appVersion;
      this.platform = platform;
   }

   @Override
   public Object call() {
      return new CheckUpdateRequest(this.appVersion, this.platform);
   }
}
