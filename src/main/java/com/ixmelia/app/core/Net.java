/*
 * Answers network questions for backup work through one static singleton: whether the device is
 * online, whether it is on unmetered Wi-Fi or Ethernet, and whether downloads or uploads may run
 * now. init stores the ConnectivityManager and the "prefs" SharedPreferences; until it is called,
 * the code treats the device as online and on Wi-Fi, the cellular toggle reads false, and its
 * setter throws. The user's metered-network choice is kept only in a StateFlow in memory, not in
 * prefs.
 */
package com.ixmelia.app.core;



import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Net {

  /**
   * Assigned only by init; while it is null, getOnWifi and getOnline return true and getNetworkTag
   * returns "".
   */
  private static ConnectivityManager cm;

  /** Хранит тумблер allow_cellular_backup, см. {@link #getAllowCellularBackup()}. */
  private static SharedPreferences prefs;

  /** null = пользователь ещё не выбирал.
   Read-only обёртка — {@link #meteredChoice}. */
  private static final MutableStateFlow<Boolean> _meteredChoice = StateFlowKt.MutableStateFlow(null);
  /**
   * Read-only view for observers. Writes go through setMeteredChoice, and the value starts as null
   * again whenever the class is loaded.
   */
  private static final StateFlow<Boolean> meteredChoice = FlowKt.asStateFlow(Net._meteredChoice);

  public static final Net INSTANCE = new Net();

  public static final int $stable = 8;

  private Net() {}

  /**
   * Cellular - only with explicit choice. Без init() — false.
   */

  public final boolean getAllowCellularBackup() {
    SharedPreferences sharedPreferences = Net.prefs;
    return sharedPreferences != null && sharedPreferences.getBoolean("allow_cellular_backup", false);
  }

  public final boolean getCanDownloadNow() {
    // A metered-network choice of true allows downloads, but getCanUploadNow ignores that choice
    // and needs Wi-Fi or the stored toggle.
    return getOnWifi() || getAllowCellularBackup() || Boolean.TRUE.equals(Net._meteredChoice.getValue());
  }

  public final boolean getCanUploadNow() {
    return getOnWifi() || getAllowCellularBackup();
  }

  public final StateFlow<Boolean> getMeteredChoice() {
    return Net.meteredChoice;
  }

  public final boolean getMustAskMetered() {
    // Example: the device is online on cellular with the toggle off, so this returns true while no
    // choice exists and false once setMeteredChoice(false) stores a value.
    if (getOnline() && !getOnWifi() && !getAllowCellularBackup()) {
      return Net._meteredChoice.getValue() == null;
    } else {
      return false;
    }
  }

  public final String getNetworkTag() {
    String tag;
    Object result;
    String networkTag = "";
    if (Net.cm != null) {
      try {
        Network activeNetwork = Net.cm.getActiveNetwork();
        if (activeNetwork != null) {
          result = activeNetwork.toString();
        } else {
          result = null;
        }
      } catch (Throwable th) {
        result = ResultKt.createFailure(th);
      }
      // A thrown exception or a missing active network both give null here, which leaves the tag
      // as "".
      tag = (String) (!(result instanceof Failure) ? result : null);

      if (tag != null) {
        networkTag = tag;
      }
    }

    return networkTag;
  }

  /**
   * Wi-Fi или Ethernet без тарификации (NET_CAPABILITY_NOT_METERED).
   * Без ConnectivityManager считаем, что Wi-Fi есть.
   */

  public final boolean getOnWifi() {
    if (Net.cm == null) {
      return true;
    }
    NetworkCapabilities networkCapabilities = Net.cm.getNetworkCapabilities(Net.cm.getActiveNetwork());

    // Both conditions must hold, so a metered Wi-Fi network gives false.
    return (networkCapabilities != null &&
        (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) &&
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
  }

  public final boolean getOnline() {
    Object result;
    boolean online = false;
    if (Net.cm != null) {
      try {
        Network activeNetwork = Net.cm.getActiveNetwork();
        result = activeNetwork != null;
      } catch (Throwable th) {
        result = ResultKt.createFailure(th);
      }
      // An exception from getActiveNetwork counts as offline.
      online = (Boolean) (result instanceof Failure ? Boolean.FALSE : result);

    } else {
      online = true;
    }
    return online;
  }

  public final void init(Context context) {
    Intrinsics.checkNotNullParameter(context, "ctx");

    // Calling init again replaces both the manager and the prefs.
    Net.cm = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);

    Net.prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
  }

  /** Сохраняет тумблер (вкл/выкл). */
  public final void setAllowCellularBackup(boolean value) {
    SharedPreferences sharedPreferences = Net.prefs;
    if (sharedPreferences == null) {
      // Unlike the getter, which returns false before init, this throws.
      Intrinsics.throwUninitializedPropertyAccessException("prefs");
      throw null;
    }
    // apply updates the in-memory prefs at once, so getAllowCellularBackup sees the new value
    // immediately.
    sharedPreferences.edit().putBoolean("allow_cellular_backup", value).apply();
  }

  /** Запоминает выбор пользователя для тарифицируемой сети. */
  public final void setMeteredChoice(boolean allow) {
    Net._meteredChoice.setValue(allow);
  }
}
