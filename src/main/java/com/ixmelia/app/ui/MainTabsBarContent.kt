/*
 * Builds a bar of four tab items (Home, Archive, Space, Settings), each with a filled icon when
 * active, an outlined one otherwise, and a label made by L. For each tab, invoke animates an icon
 * scale and remembers a click handler that calls onTab. It then builds icon and label content,
 * resolves seven colors from the palette with theme fallbacks, and passes all of it to Y1_2.b. The
 * tab field alone decides which item is active.
 */
package com.ixmelia.app.ui

import O.P1_2
import O.Y1_2
import O.f0_2
import O.h0_2
import O.j1_2
import R.W0_2
import R.l_2
import R.m_2
import R.q_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material.icons.filled.Storage
import androidx.compose.material.icons.outlined.PhotoLibrary
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Shield
import androidx.compose.material.icons.outlined.Storage
import com.ixmelia.app.core.L
import com.ixmelia.app.ui.Motion.INSTANCE as Motion
import k0.s_2
import x.Y_2

/**
 * Implements the function type (Y_2, m_2, Int) -> Unit, so an instance can be passed where such a
 * lambda is expected. It captures the current tab, haptics, the onTab callback and the palette.
 */
internal class MainTabsBarContent(
    private val tab: Tab,
    private val haptics: Haptics,
    private val onTab: (Tab) -> Unit,
    private val palette: BrandPalette,
) : (Y_2, m_2, Int) -> Unit {
    override fun invoke(scope: Y_2, composer: m_2, changed: Int) {
        var flags = changed
        // Bits 6 are only filled in when the caller left them unset. 4 marks that
        // composer.f(scope) returned true, and 2 that it returned false; these bits are forwarded
        // to Y1_2.b below.
        if ((flags and 6) == 0) {
            flags = flags or (if ((composer as q_2).f(scope)) 4 else 2)
        }
        // Nothing changed and the composer may skip this group.
        if ((flags and 0x13) == 18) {
            val skipComposer = composer as q_2
            if (skipComposer.x()) {
                skipComposer.L()
                return
            }
        }
        // Each tab's selected and unselected icon.
        val items = listOf(
                Triple(Tab.Home, Pair(Icons.Filled.Shield, Icons.Outlined.Shield), L("Обзор", "Overview")),
                Triple(Tab.Archive, Pair(Icons.Filled.PhotoLibrary, Icons.Outlined.PhotoLibrary), L("Архив", "Archive")),
                Triple(Tab.Space, Pair(Icons.Filled.Storage, Icons.Outlined.Storage), L("Место", "Space")),
                Triple(Tab.Settings, Pair(Icons.Filled.Settings, Icons.Outlined.Settings), L("Настройки", "Settings")),
            )
        for (element in items) {
            // itemTab is both the key compared with the current tab and the value passed to onTab.
            val itemTab = element.first
            val icons = element.second
            val label = element.third
            val active = tab == itemTab
            // The target is 1.08f for the active tab and 1.0f for the others, so a selected icon
            // aims for 8% larger. The value is animated with Motion.bouncy under the label
            // "tabIcon".
            val scale: W0_2 = r.g_2.b(
                if (active) 1.08f else 1.0f,
                Motion.bouncy,
                "tabIcon",
                composer,
                3120,
                20,
            )
            val composerImpl = composer as q_2
            // Remembered click handler, recreated when its inputs change.
            composerImpl.Q(1767368618)
            // Uses or rather than || so all four checks run on every pass, even after an earlier
            // one has already reported a change.
            val inputsChanged = composerImpl.g(active) or composerImpl.h(haptics) or composerImpl.f(onTab) or composerImpl.f(itemTab)
            var remembered: Any? = composerImpl.G()
            // The handler is rebuilt when any of active, haptics, onTab or itemTab changed, or when
            // the stored slot holds l_2.a.
            if (inputsChanged || remembered === l_2.a) {
                // Haptic feedback fires only when switching to a different tab. For example,
                // tapping Archive while Archive is active still calls onTab(Archive), but without
                // haptics.select().
                val newOnClick: () -> Unit = {
                    if (!active) {
                        haptics.select()
                    }
                    onTab(itemTab)
                }
                remembered = newOnClick
                composerImpl.a0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composerImpl.p(false)
            // Each content block uses its own fixed numeric key. The icon block receives the
            // animated scale state.
            val iconContent = Z.f_2.b(-548374907, MainTabIcon(active, icons, scale), composerImpl)
            val labelContent = Z.f_2.b(1426773730, MainTabLabel(label), composerImpl)
            // Selected icon and text both use wing, and unselected icon and text both use
            // inkMuted. The disabled colors come from s_2.g.
            var selectedIconColor = palette.wing.value.toLong()
            var selectedTextColor = palette.wing.value.toLong()
            val indicatorColor = palette.wingSoft.value.toLong()
            val unselectedIconColor = palette.inkMuted.value.toLong()
            val unselectedTextColor = palette.inkMuted.value.toLong()
            val unspecified = s_2.g
            // Theme defaults are read on every item, even when no color ends up using them. Its
            // fields a to g line up with the P1_2 arguments below.
            val defaultColors: P1_2 = j1_2.g(composerImpl.k(h0_2.a) as f0_2)
            // Unspecified colors (16L) fall back to the theme defaults.
            if (selectedIconColor == 16L) {
                selectedIconColor = defaultColors.a
            }
            if (selectedTextColor == 16L) {
                selectedTextColor = defaultColors.b
            }
            val indicator = if (indicatorColor != 16L) indicatorColor else defaultColors.c
            val unselectedIcon = if (unselectedIconColor != 16L) unselectedIconColor else defaultColors.d
            val unselectedText = if (unselectedTextColor != 16L) unselectedTextColor else defaultColors.e
            val disabledIcon = if (unspecified != 16L) unspecified else defaultColors.f
            val disabledText = if (unspecified != 16L) unspecified else defaultColors.g
            // The flags passed on keep only the scope bits from above, combined with the constant
            // 0x180c00.
            Y1_2.b(
                scope, active, onClick, iconContent, null, false, labelContent, false,
                P1_2(selectedIconColor, selectedTextColor, indicator, unselectedIcon, unselectedText, disabledIcon, disabledText),
                null, composerImpl, (flags and 0xe) or 0x180c00,
            )
        }
    }

    companion object {
        // Current value of the animated icon scale.
        @JvmStatic
        fun iconScale(state: W0_2): Float = (state.value as Number).toFloat()
    }
}
