package com.ixmelia.app.ui

import I2.M4
import I2.O3_2
import I2.O4
import I2.V3_2
import I2.X3_2
import I2.Y3_2
import O.P1_2
import O.Y1_2
import O.f0_2
import O.h0_2
import O.j1_2
import R.V0_2
import R.W0_2
import R.l_2
import R.m_2
import R.q_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PhotoLibrary
import androidx.compose.material.icons.outlined.Storage
import com.ixmelia.app.core.L
import com.ixmelia.app.ui.Motion.INSTANCE as Motion
import k0.T_2
import k0.s_2
import p0.G_2
import x.Y_2

internal class MainTabsBarContent(
    private val tab: Tab,
    private val haptics: Haptics,
    private val onTab: (Tab) -> Unit,
    private val palette: BrandPalette,
) : (Y_2, m_2, Int) -> Unit {
    /**
     * Bits 1 and 2 of flags (mask 6) say whether scope was already checked; when both are clear,
     * the result of f(scope) sets 4 if true or 2 if false.
     */
    override fun invoke(scope: Y_2, composer: m_2, changed: Int) {
        var flags = changed
        // For example, incoming 0 with f(scope) true becomes 4; incoming 2 or 4 is kept as it is.
        if ((flags and 6) == 0) {
            flags = flags or (if ((composer as q_2).f(scope)) 4 else 2)
        }
        // Nothing changed and the composer may skip this group.
        if ((flags and 0x13) == 18) {
            val skipComposer = composer as q_2
            // Skipping happens only when x() also agrees; otherwise the whole bar is rebuilt
            // below.
            if (skipComposer.x()) {
                skipComposer.L()
                return
            }
        }
        // Each icon is built once and cached in its holder field.
        val items = listOf(
                Triple(
                    Tab.Home,
                    Pair(
                        X3_2.a ?: run {
                            // The elvis-run-also chain builds each icon only while its holder is
                            // null. The also then writes back on every pass, storing the same
                            // cached instance again.
                            val builder = p0.e_2("Filled.Shield", false)
                            val fillType = G_2.a
                            val fill = T_2(s_2.b)
                            // 32 is only the starting capacity; eight nodes are added.
                            val nodes = ArrayList<Any>(32)
                            nodes.add(p0.n_2(12.0f, 1.0f))
                            nodes.add(p0.m_2(3.0f, 5.0f))
                            nodes.add(p0.z_2(6.0f))
                            nodes.add(p0.s_2(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f))
                            nodes.add(p0.s_2(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f))
                            nodes.add(p0.A_2(5.0f))
                            nodes.add(p0.u_2(-9.0f, -4.0f))
                            nodes.add(p0.j_2.c)
                            p0.e_2.a(builder, nodes, fill)
                            builder.b()
                        }.also { X3_2.a = it },
                        O4.a ?: run {
                            // Home is the only tab whose pair holds two built icons, named
                            // Filled.Shield and Outlined.Shield; Archive and Space take their
                            // second entry from Icons.Outlined.PhotoLibrary and Icons.Outlined.Storage.
                            val builder = p0.e_2("Outlined.Shield", false)
                            val fillType = G_2.a
                            val fill = T_2(s_2.b)
                            val path = V0_2(2).apply {
                                j(12.0f, 2.0f)
                                h(4.0f, 5.0f)
                                o(6.09f)
                                e(0.0f, 5.05f, 3.41f, 9.76f, 8.0f, 10.91f)
                                e(4.59f, -1.15f, 8.0f, -5.86f, 8.0f, -10.91f)
                                n(5.0f)
                                h(12.0f, 2.0f)
                                c()
                                j(18.0f, 11.09f)
                                e(0.0f, 4.0f, -2.55f, 7.7f, -6.0f, 8.83f)
                                e(-3.45f, -1.13f, -6.0f, -4.82f, -6.0f, -8.83f)
                                o(-4.7f)
                                i(6.0f, -2.25f)
                                i(6.0f, 2.25f)
                                n(11.09f)
                                c()
                            }
                            p0.e_2.a(builder, path.f, fill)
                            builder.b()
                        }.also { O4.a = it },
                    ),
                    L("Обзор", "Overview"),
                ),
                Triple(
                    Tab.Archive,
                    Pair(
                        O3_2.a ?: run {
                            val builder = p0.e_2("Filled.PhotoLibrary", false)
                            val fillType = G_2.a
                            val fill = T_2(s_2.b)
                            val path = V0_2(2).apply {
                                j(22.0f, 16.0f)
                                h(22.0f, 4.0f)
                                e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                                h(8.0f, 2.0f)
                                e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                                o(12.0f)
                                e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                                g(12.0f)
                                e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                                c()
                                j(11.0f, 12.0f)
                                i(2.03f, 2.71f)
                                h(16.0f, 11.0f)
                                i(4.0f, 5.0f)
                                h(8.0f, 16.0f)
                                i(3.0f, -4.0f)
                                c()
                                j(2.0f, 6.0f)
                                o(14.0f)
                                e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                                g(14.0f)
                                o(-2.0f)
                                h(4.0f, 20.0f)
                                h(4.0f, 6.0f)
                                h(2.0f, 6.0f)
                                c()
                            }
                            p0.e_2.a(builder, path.f, fill)
                            builder.b()
                        }.also { O3_2.a = it },
                        Icons.Outlined.PhotoLibrary,
                    ),
                    L("Архив", "Archive"),
                ),
                Triple(
                    Tab.Space,
                    Pair(
                        Y3_2.a ?: run {
                            val builder = p0.e_2("Filled.Storage", false)
                            val fillType = G_2.a
                            val fill = T_2(s_2.b)
                            val path = V0_2(2).apply {
                                j(2.0f, 20.0f)
                                g(20.0f)
                                o(-4.0f)
                                h(2.0f, 16.0f)
                                o(4.0f)
                                c()
                                j(4.0f, 17.0f)
                                g(2.0f)
                                o(2.0f)
                                h(4.0f, 19.0f)
                                o(-2.0f)
                                c()
                                j(2.0f, 4.0f)
                                o(4.0f)
                                g(20.0f)
                                h(22.0f, 4.0f)
                                h(2.0f, 4.0f)
                                c()
                                j(6.0f, 7.0f)
                                h(4.0f, 7.0f)
                                h(4.0f, 5.0f)
                                g(2.0f)
                                o(2.0f)
                                c()
                                j(2.0f, 14.0f)
                                g(20.0f)
                                o(-4.0f)
                                h(2.0f, 10.0f)
                                o(4.0f)
                                c()
                                j(4.0f, 11.0f)
                                g(2.0f)
                                o(2.0f)
                                h(4.0f, 13.0f)
                                o(-2.0f)
                                c()
                            }
                            p0.e_2.a(builder, path.f, fill)
                            builder.b()
                        }.also { Y3_2.a = it },
                        Icons.Outlined.Storage,
                    ),
                    L("Место", "Space"),
                ),
                Triple(
                    Tab.Settings,
                    Pair(
                        V3_2.a ?: run {
                            val builder = p0.e_2("Filled.Settings", false)
                            val fillType = G_2.a
                            val fill = T_2(s_2.b)
                            val path = V0_2(2).apply {
                                j(19.14f, 12.94f)
                                e(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
                                e(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
                                i(2.03f, -1.58f)
                                e(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
                                i(-1.92f, -3.32f)
                                e(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
                                i(-2.39f, 0.96f)
                                e(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
                                h(14.4f, 2.81f)
                                e(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
                                g(-3.84f)
                                e(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f)
                                h(9.25f, 5.35f)
                                d(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
                                h(5.24f, 5.33f)
                                e(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f)
                                h(2.74f, 8.87f)
                                d(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
                                i(2.03f, 1.58f)
                                d(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f)
                                l(0.02f, 0.64f, 0.07f, 0.94f)
                                i(-2.03f, 1.58f)
                                e(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
                                i(1.92f, 3.32f)
                                e(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
                                i(2.39f, -0.96f)
                                e(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
                                i(0.36f, 2.54f)
                                e(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
                                g(3.84f)
                                e(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f)
                                i(0.36f, -2.54f)
                                e(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
                                i(2.39f, 0.96f)
                                e(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f)
                                i(1.92f, -3.32f)
                                e(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
                                h(19.14f, 12.94f)
                                c()
                                j(12.0f, 15.6f)
                                e(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f)
                                l(1.62f, -3.6f, 3.6f, -3.6f)
                                l(3.6f, 1.62f, 3.6f, 3.6f)
                                k(13.98f, 15.6f, 12.0f, 15.6f)
                                c()
                            }
                            p0.e_2.a(builder, path.f, fill)
                            builder.b()
                        }.also { V3_2.a = it },
                        M4.a ?: run {
                            val builder = p0.e_2("Outlined.Settings", false)
                            val fillType = G_2.a
                            val fill = T_2(s_2.b)
                            val path = V0_2(2).apply {
                                j(19.43f, 12.98f)
                                e(0.04f, -0.32f, 0.07f, -0.64f, 0.07f, -0.98f)
                                e(0.0f, -0.34f, -0.03f, -0.66f, -0.07f, -0.98f)
                                i(2.11f, -1.65f)
                                e(0.19f, -0.15f, 0.24f, -0.42f, 0.12f, -0.64f)
                                i(-2.0f, -3.46f)
                                e(-0.09f, -0.16f, -0.26f, -0.25f, -0.44f, -0.25f)
                                e(-0.06f, 0.0f, -0.12f, 0.01f, -0.17f, 0.03f)
                                i(-2.49f, 1.0f)
                                e(-0.52f, -0.4f, -1.08f, -0.73f, -1.69f, -0.98f)
                                i(-0.38f, -2.65f)
                                d(14.46f, 2.18f, 14.25f, 2.0f, 14.0f, 2.0f)
                                g(-4.0f)
                                e(-0.25f, 0.0f, -0.46f, 0.18f, -0.49f, 0.42f)
                                i(-0.38f, 2.65f)
                                e(-0.61f, 0.25f, -1.17f, 0.59f, -1.69f, 0.98f)
                                i(-2.49f, -1.0f)
                                e(-0.06f, -0.02f, -0.12f, -0.03f, -0.18f, -0.03f)
                                e(-0.17f, 0.0f, -0.34f, 0.09f, -0.43f, 0.25f)
                                i(-2.0f, 3.46f)
                                e(-0.13f, 0.22f, -0.07f, 0.49f, 0.12f, 0.64f)
                                i(2.11f, 1.65f)
                                e(-0.04f, 0.32f, -0.07f, 0.65f, -0.07f, 0.98f)
                                e(0.0f, 0.33f, 0.03f, 0.66f, 0.07f, 0.98f)
                                i(-2.11f, 1.65f)
                                e(-0.19f, 0.15f, -0.24f, 0.42f, -0.12f, 0.64f)
                                i(2.0f, 3.46f)
                                e(0.09f, 0.16f, 0.26f, 0.25f, 0.44f, 0.25f)
                                e(0.06f, 0.0f, 0.12f, -0.01f, 0.17f, -0.03f)
                                i(2.49f, -1.0f)
                                e(0.52f, 0.4f, 1.08f, 0.73f, 1.69f, 0.98f)
                                i(0.38f, 2.65f)
                                e(0.03f, 0.24f, 0.24f, 0.42f, 0.49f, 0.42f)
                                g(4.0f)
                                e(0.25f, 0.0f, 0.46f, -0.18f, 0.49f, -0.42f)
                                i(0.38f, -2.65f)
                                e(0.61f, -0.25f, 1.17f, -0.59f, 1.69f, -0.98f)
                                i(2.49f, 1.0f)
                                e(0.06f, 0.02f, 0.12f, 0.03f, 0.18f, 0.03f)
                                e(0.17f, 0.0f, 0.34f, -0.09f, 0.43f, -0.25f)
                                i(2.0f, -3.46f)
                                e(0.12f, -0.22f, 0.07f, -0.49f, -0.12f, -0.64f)
                                i(-2.11f, -1.65f)
                                c()
                                j(17.45f, 11.27f)
                                e(0.04f, 0.31f, 0.05f, 0.52f, 0.05f, 0.73f)
                                e(0.0f, 0.21f, -0.02f, 0.43f, -0.05f, 0.73f)
                                i(-0.14f, 1.13f)
                                i(0.89f, 0.7f)
                                i(1.08f, 0.84f)
                                i(-0.7f, 1.21f)
                                i(-1.27f, -0.51f)
                                i(-1.04f, -0.42f)
                                i(-0.9f, 0.68f)
                                e(-0.43f, 0.32f, -0.84f, 0.56f, -1.25f, 0.73f)
                                i(-1.06f, 0.43f)
                                i(-0.16f, 1.13f)
                                i(-0.2f, 1.35f)
                                g(-1.4f)
                                i(-0.19f, -1.35f)
                                i(-0.16f, -1.13f)
                                i(-1.06f, -0.43f)
                                e(-0.43f, -0.18f, -0.83f, -0.41f, -1.23f, -0.71f)
                                i(-0.91f, -0.7f)
                                i(-1.06f, 0.43f)
                                i(-1.27f, 0.51f)
                                i(-0.7f, -1.21f)
                                i(1.08f, -0.84f)
                                i(0.89f, -0.7f)
                                i(-0.14f, -1.13f)
                                e(-0.03f, -0.31f, -0.05f, -0.54f, -0.05f, -0.74f)
                                l(0.02f, -0.43f, 0.05f, -0.73f)
                                i(0.14f, -1.13f)
                                i(-0.89f, -0.7f)
                                i(-1.08f, -0.84f)
                                i(0.7f, -1.21f)
                                i(1.27f, 0.51f)
                                i(1.04f, 0.42f)
                                i(0.9f, -0.68f)
                                e(0.43f, -0.32f, 0.84f, -0.56f, 1.25f, -0.73f)
                                i(1.06f, -0.43f)
                                i(0.16f, -1.13f)
                                i(0.2f, -1.35f)
                                g(1.39f)
                                i(0.19f, 1.35f)
                                i(0.16f, 1.13f)
                                i(1.06f, 0.43f)
                                e(0.43f, 0.18f, 0.83f, 0.41f, 1.23f, 0.71f)
                                i(0.91f, 0.7f)
                                i(1.06f, -0.43f)
                                i(1.27f, -0.51f)
                                i(0.7f, 1.21f)
                                i(-1.07f, 0.85f)
                                i(-0.89f, 0.7f)
                                i(0.14f, 1.13f)
                                c()
                                j(12.0f, 8.0f)
                                e(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
                                l(1.79f, 4.0f, 4.0f, 4.0f)
                                l(4.0f, -1.79f, 4.0f, -4.0f)
                                l(-1.79f, -4.0f, -4.0f, -4.0f)
                                c()
                                j(12.0f, 14.0f)
                                e(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                                l(0.9f, -2.0f, 2.0f, -2.0f)
                                l(2.0f, 0.9f, 2.0f, 2.0f)
                                l(-0.9f, 2.0f, -2.0f, 2.0f)
                                c()
                            }
                            p0.e_2.a(builder, path.f, fill)
                            builder.b()
                        }.also { M4.a = it },
                    ),
                    L("Настройки", "Settings"),
                ),
            )
        // List order fixes the order of the items in the bar: Home, Archive, Space, Settings.
        for (element in items) {
            // itemTab is both the key compared with the current tab and the value passed to onTab.
            val itemTab = element.first
            // The two-entry pair is passed whole, together with active, to the icon content. Which
            // entry is shown is decided there.
            val icons = element.second
            val label = element.third
            // At most one item is active, since each Tab appears once in the list. If tab matches
            // none of them, no item is active.
            val active = tab == itemTab
            // The active item aims for a scale of 1.08, 8% larger; the others aim for 1.0.
            // Switching tabs animates both the old and the new item.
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
            // The non-short-circuit or makes all four checks run on every pass, even after an
            // earlier one has already reported a change.
            val inputsChanged = composerImpl.g(active) or composerImpl.h(haptics) or composerImpl.f(onTab) or composerImpl.f(itemTab)
            var remembered: Any? = composerImpl.G()
            // The handler is rebuilt when any of active, haptics, onTab or itemTab changed, or when
            // the stored slot holds l_2.a.
            if (inputsChanged || remembered === l_2.a) {
                val newOnClick: () -> Unit = {
                    if (!active) {
                        haptics.select()
                    }
                    onTab(itemTab)
                }
                remembered = newOnClick
                composerImpl.a0(remembered)
            }
            // The cast holds because only a () -> Unit is ever stored through a0 at this slot.
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composerImpl.p(false)
            val iconContent = Z.f_2.b(-548374907, MainTabIcon(active, icons, scale), composerImpl)
            val labelContent = Z.f_2.b(1426773730, MainTabLabel(label), composerImpl)
            // Selected icon and text share palette.wing, and unselected icon and text share
            // palette.inkMuted. Changing one palette field recolours both parts.
            var selectedIconColor = palette.wing.value.toLong()
            var selectedTextColor = palette.wing.value.toLong()
            val indicatorColor = palette.wingSoft.value.toLong()
            val unselectedIconColor = palette.inkMuted.value.toLong()
            val unselectedTextColor = palette.inkMuted.value.toLong()
            // Both disabled colours come from s_2.g. If it equals 16L, they fall back to
            // defaultColors.f and defaultColors.g.
            val unspecified = s_2.g
            // The theme defaults are read on every pass, even when every palette colour is set and
            // none of them gets used.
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
            // Only bits 1 to 3 of flags (mask 0xe) are passed on, combined with the constant
            // 0x180c00. For example, flags 22 passes on 6.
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
