/*
 * Forwards ad lifecycle callbacks to whichever AdListener and AdViewListener are currently set,
 * and drops each event whose target is null. Every callback and both setters synchronize on this
 * instance. A listener that is replaced or cleared is therefore not called after its setter
 * returns, and events are delivered one at a time. Only the close and progress events also reach
 * the view listener; every other event goes to the ad listener alone.
 */
package unnamed;

import android.os.Bundle;

import javax.annotation.concurrent.GuardedBy;

public final class AdListenerProxy extends BaseAdListener
  implements AdEventListener
{
  /**
   * Read and written only under the instance lock; while null, ad events are discarded.
   */
  @GuardedBy("this")
  public AdListener adListener;
  /**
   * Receives only the close and progress events; null disables both.
   */
  @GuardedBy("this")
  public AdViewListener adViewListener;
  
  @Override
  public final synchronized void onAdOpened()
  {
    // The listener is called while the lock is held, so a listener that blocks here also holds up
    // every other event and both setters.
    if (this.adListener != null) {
      this.adListener.onAdOpened();
    }
  }
  
  @Override
  public final synchronized void onAdLoaded()
  {
    if (this.adListener != null) {
      this.adListener.onAdLoaded();
    }
  }
  
  @Override
  public final synchronized void onAdClosed()
  {
    // The ad listener is told first, then the view listener, under one lock, so neither can be
    // swapped between the two calls.
    if (this.adListener != null) {
      this.adListener.onAdClosed();
    }
    if (this.adViewListener != null) {
      this.adViewListener.onViewClosed();
    }
  }
  
  @Override
  public final synchronized void onAdClicked()
  {
    if (this.adListener != null) {
      this.adListener.onAdClicked();
    }
  }
  
  @Override
  public final synchronized void onAdLeftApp()
  {
    if (this.adListener != null) {
      this.adListener.onAdLeftApp();
    }
  }
  
  @Override
  public final synchronized void onAdPaused()
  {
    if (this.adListener != null) {
      this.adListener.onAdPaused();
    }
  }
  
  /**
   * Passing null stops forwarding to the ad listener. Because it takes the lock, it waits for any
   * callback already running to return.
   */
  public final synchronized void setAdListener(AdListener listener)
  {
    this.adListener = listener;
  }
  
  @Override
  public final synchronized void onAdProgress(int progress)
  {
    if (this.adListener != null) {
      this.adListener.onAdProgress(progress);
    }
    // The same progress value goes to both targets unchanged.
    if (this.adViewListener != null) {
      this.adViewListener.onViewProgress(progress);
    }
  }
  
  @Override
  public final synchronized void onAdFailed(int errorCode)
  {
    if (this.adListener != null) {
      this.adListener.onAdFailed(errorCode);
    }
  }
  
  @Override
  public final synchronized void onAdDestroyed()
  {
    if (this.adListener != null) {
      this.adListener.onAdDestroyed();
    }
  }
  
  @Override
  public final synchronized void onAdReady()
  {
    if (this.adListener != null) {
      this.adListener.onAdReady();
    }
  }
  
  @Override
  public final synchronized void onAdSaved(Bundle bundle)
  {
    if (this.adListener != null) {
      this.adListener.onAdSaved(bundle);
    }
  }
  
  @Override
  public final synchronized void onAdCompleted()
  {
    if (this.adListener != null) {
      this.adListener.onAdCompleted();
    }
  }
  
  @Override
  public final synchronized void onAdStarted()
  {
    if (this.adListener != null) {
      this.adListener.onAdStarted();
    }
  }
  
  @Override
  public final synchronized void onAdResumed()
  {
    if (this.adListener != null) {
      this.adListener.onAdResumed();
    }
  }
  
  @Override
  public final synchronized void setAdViewListener(AdViewListener listener)
  {
    this.adViewListener = listener;
  }
  
  @Override
  public final synchronized void onAdMessage(String message)
  {
    if (this.adListener != null) {
      this.adListener.onAdMessage(message);
    }
  }
  
  @Override
  public final synchronized void onAdError(AdError error)
  {
    if (this.adListener != null) {
      this.adListener.onAdError(error);
    }
  }
  
  @Override
  public final synchronized void onAdEvent(String type, String data)
  {
    if (this.adListener != null) {
      this.adListener.onAdEvent(type, data);
    }
  }
  
  @Override
  public final synchronized void onAdRequest(AdRequestInfo requestInfo, String data)
  {
    if (this.adListener != null) {
      this.adListener.onAdRequest(requestInfo, data);
    }
  }
  
  @Override
  public final synchronized void onAdFormat(AdFormatEvent event)
  {
    if (this.adListener != null) {
      this.adListener.onAdFormat(event);
    }
  }
  
  @Override
  public final synchronized void onAdFormatError(AdFormatError formatError)
  {
    if (this.adListener != null) {
      this.adListener.onAdFormatError(formatError);
    }
  }
}
