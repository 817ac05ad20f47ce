/*
 * Base for the game's fragments: it throttles clicks, gives typed access to the host activity and
 * its game data, and logs lifecycle callbacks. Every click goes through onClick, which measures
 * the time since the previous click and dispatches to up to three subclass handlers with different
 * minimum gaps. getRecords and getGameState fall back to the activity captured in onAttach when
 * getActivity returns null, so they still reach the last attached activity after detaching. Each
 * lifecycle override calls super first, then logs.
 */
package hu.sollaro.duelsrpg.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import hu.sollaro.duelsrpg.activity.BaseActivity;
import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.app.DuelsRPGApplication;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.achievement.Achievement;
import hu.sollaro.duelsrpg.net.api.ApiRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends Fragment implements View.OnClickListener, Serializable {

  /**
   * Time of the last click in elapsedRealtime milliseconds; it starts at 0, so the first click
   * sees the whole uptime as elapsed and passes every threshold.
   */
  private long lastClickTime = 0;
  protected List<ApiRequest> entries = new ArrayList<>();
  /**
   * Host activity stored by onAttach, used when getActivity returns null.
   */
  Activity activity;
  
  // Each handler runs only if enough time has passed since the previous click.
  @Override
  public void onClick(View view) {
    // Example: 500 ms after the last click, the 2000 ms slow check fails and the 400 ms normal
    // check passes. The fast check against 0 always passes, as elapsedRealtime never goes
    // backwards. So onNormalClick then onFastClick run; the order is always slow, normal, fast.
    long slowClickTreshold = 2000;
    long elapsedTime = SystemClock.elapsedRealtime() - lastClickTime;
    if (elapsedTime < slowClickTreshold) {
      logObject("SLOW treshold was NOT OK, click stopped: " + elapsedTime + " < " + slowClickTreshold);
    } else {
      logObject("SLOW treshold was OK, click done: " + elapsedTime + " >= " + slowClickTreshold);
      onSlowClick(view);
    }
    long normalClickTreshold = 400;
    if (elapsedTime < normalClickTreshold) {
      logObject("NORMAL treshold was NOT OK, click stopped: " + elapsedTime + " < " + normalClickTreshold);
    } else {
      logObject("NORMAL treshold was OK, click done: " + elapsedTime + " >= " + normalClickTreshold);
      onNormalClick(view);
    }
    long fastClickTreshold = 0;
    if (elapsedTime < fastClickTreshold) {
      logObject("FAST treshold was NOT OK, click stopped: " + elapsedTime + " < " + fastClickTreshold);
    } else {
      logObject("FAST treshold was OK, click done: " + elapsedTime + " >= " + fastClickTreshold);
      onFastClick(view);
    }
    // The timestamp is updated after every click, including stopped ones, so tapping every 300 ms
    // keeps the slow and normal handlers blocked until the taps pause long enough.
    lastClickTime = SystemClock.elapsedRealtime();
  }

  public abstract void onFastClick(View view);

  public abstract void onSlowClick(View view);

  public abstract void onNormalClick(View view);

  /**
   * Returns the item list of the host BaseActivity, taken from getActivity or, when that is null,
   * from the activity saved in onAttach.
   */
  public List<Achievement> getRecords() {
    BaseActivity baseActivity = ((BaseActivity) this.getActivity());
    if (baseActivity == null) {
      if (this.activity != null) {
        baseActivity = ((BaseActivity) this.activity);
      }
    }
    return baseActivity.getItems();
  }

  /**
   * Casts without checking, so the host must be a MainActivity.
   */
  public MainActivity getMainActivity() {
    return ((MainActivity) this.getActivity());
  }

  /**
   * Resolves the host the same way as getRecords and returns the Gladiator given by its getConfig.
   */
  public Gladiator getGameState() {
    BaseActivity baseActivity = ((BaseActivity) this.getActivity());
    if (baseActivity == null) {
      if (this.activity != null) {
        baseActivity = ((BaseActivity) this.activity);
      }
    }
    return baseActivity.getConfig();
  }

  public DuelsRPGApplication getGameApp() {
    return ((DuelsRPGApplication) this.getActivity().getApplication());
  }

  // A lenti az eletciklusos dolgok logolasahoz kell, modszerek altal.

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    logString("onActivityCreated");
    logString(" - savedInstanceState: " + savedInstanceState);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    logString("onAttach");
    logString(" - context: " + context);
    // The context is cast to Activity and kept, so attaching to a non-Activity context throws a
    // ClassCastException.
    this.activity = ((Activity) context);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    logString("onCreate");
    logString(" - savedInstanceState: " + savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    logString("onCreateView");
    logString(" - inflater: " + inflater);
    logString(" - container: " + container);
    logString(" - savedInstanceState: " + savedInstanceState);
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    logString("onDestroy");
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    logString("onDestroyView");
  }

  @Override
  public void onDetach() {
    super.onDetach();
    logString("onDetach");
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    logString("onLowMemory");
  }

  @Override
  public void onPause() {
    super.onPause();
    logString("onPause");
  }

  @Override
  public void onResume() {
    super.onResume();
    logString("onResume");
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    logString("onSaveInstanceState");
    logString(" - outState: " + outState);
  }

  @Override
  public void onStart() {
    super.onStart();
    logString("onStart");
  }

  @Override
  public void onStop() {
    super.onStop();
    logString("onStop");
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    logString("onViewCreated");
    logString(" - view: " + view);
    logString(" - savedInstanceState: " + savedInstanceState);
  }

  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    logString("onViewStateRestored");
    logString(" - savedInstanceState: " + savedInstanceState);
  }

  private void logString(String msg) {
  }

  private void logObject(Object object) {
  }



}
