/*
 * Thin top-level functions, each forwarding its arguments unchanged to a static function and
 * returning that function's result.
 */
package com.ixmelia.app.core

// Kotlin files import LangKt's statics as top-level functions (com.ixmelia.app.core.L, ...): they are
// handed on here, so those imports resolve unchanged.

fun L(ru: String, en: String): String = LangKt.L(ru, en)

fun bytes(context: android.content.Context, bytes: Long): String = LangKt.bytes(context, bytes)

fun files(count: Int): String = LangKt.files(count)

/**
 * The only wrapper that targets ComfortKt instead of LangKt. Its return type is inferred from that
 * call.
 */
fun estimateFreeable(ctx: android.content.Context, olderThanDays: Int) = ComfortKt.estimateFreeable(ctx, olderThanDays)
fun plural(n: Int, one: String, few: String, many: String): String = LangKt.plural(n, one, few, many)

fun yearsAgo(years: Int): String = LangKt.yearsAgo(years)
