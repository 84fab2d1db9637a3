/*
 * Flow collector that ignores each emitted page number and plays a selection haptic every time.
 */
package com.ixmelia.app.ui

import kotlinx.coroutines.flow.FlowCollector

internal class PagerPageCollector(private val haptics: Haptics) : FlowCollector<Int> {
  
  override suspend fun emit(value: Int) {
    haptics.select()
  }
}
