/*
 * Defines a closed set of protocol errors that the app raises when talking to the computer node.
 * Each kind is a nested subclass of one abstract base, and only those subclasses can call its
 * private constructor. Stateless kinds are shared singletons. Server is created per failure
 * because it carries a status code. Every kind overrides getMessage, so callers that show the
 * message get text in the device language from LangKt.L rather than the short English code passed
 * to the constructor.
 */
package com.ixmelia.app.core;

import java.io.IOException;

/**
 * Because the base is an IOException, any of these errors can travel through methods that already
 * declare IOException, and callers can tell them apart with instanceof.
 */
public abstract class NodeError extends IOException {
    // Общие коды ошибок протокола. Текст — по языку устройства.
    private NodeError(String code) { super(code); }
    public static final class Unreachable extends NodeError {
        /**
         * One shared instance is used because this kind has no per-failure data, so callers can
         * throw INSTANCE and match it by identity or by type.
         */
        public static final Unreachable INSTANCE = new Unreachable();
        private Unreachable() { super("unreachable"); }
        /**
         * LangKt.L receives a Russian and an English variant and picks one; the same pattern
         * repeats in each subclass below.
         */
        @Override public String getMessage() { return LangKt.L("Компьютер не отвечает. Проверьте, что он включён и Keepsake на нём запущена.", "The computer isn't responding. Make sure it's on and Keepsake is running on it."); }
    }
    public static final class Timeout extends NodeError {
        public static final Timeout INSTANCE = new Timeout();
        private Timeout() { super("timeout"); }
        @Override public String getMessage() { return LangKt.L("Компьютер не успел ответить.", "The computer took too long to respond."); }
    }
    public static final class Unauthorized extends NodeError {
        public static final Unauthorized INSTANCE = new Unauthorized();
        private Unauthorized() { super("unauthorized"); }
        @Override public String getMessage() { return LangKt.L("Компьютер больше не узнаёт этот телефон. Подключитесь заново по QR-коду.", "The computer no longer recognizes this phone. Pair again with the QR code."); }
    }
    public static final class BadCode extends NodeError {
        public static final BadCode INSTANCE = new BadCode();
        private BadCode() { super("bad code"); }
        @Override public String getMessage() { return LangKt.L("QR-код устарел. Покажите новый код на компьютере.", "The QR code has expired. Show a new one on the computer."); }
    }
    public static final class NoSpace extends NodeError {
        public static final NoSpace INSTANCE = new NoSpace();
        private NoSpace() { super("no space"); }
        @Override public String getMessage() { return LangKt.L("Архив на компьютере заполнен. Увеличьте лимит в панели Keepsake на компьютере.", "The archive on your computer is full. Raise the limit in the Keepsake panel on your computer."); }
    }
    public static final class Metered extends NodeError {
        public static final Metered INSTANCE = new Metered();
        private Metered() { super("metered"); }
        @Override public String getMessage() { return LangKt.L("Ждём Wi-Fi. Копирование через мобильный интернет выключено.", "Waiting for Wi-Fi. Backup over mobile data is off."); }
    }
    public static final class BadPairResponse extends NodeError {
        public static final BadPairResponse INSTANCE = new BadPairResponse();
        private BadPairResponse() { super("bad pair response"); }
        @Override public String getMessage() { return LangKt.L("Компьютер ответил неполными данными. Обновите Keepsake на компьютере и отсканируйте код ещё раз.", "The computer sent incomplete data. Update Keepsake on the computer and scan the code again."); }
    }
    public static final class DeviceExists extends NodeError {
        public static final DeviceExists INSTANCE = new DeviceExists();
        private DeviceExists() { super("device exists"); }
        @Override public String getMessage() { return LangKt.L("Этот телефон уже подключён к этому компьютеру. В Keepsake на компьютере откройте «Устройства», удалите этот телефон и отсканируйте код ещё раз.", "This phone is already connected to this computer. In Keepsake on the computer, open Devices, remove this phone, then scan again."); }
    }
    public static final class Server extends NodeError {
        private final int code;
        /**
         * A new instance is needed per failure because the status code is part of the message. For
         * example, code 503 yields "Computer error (503)" in English, while the stored detail
         * message is "server 503".
         */
        public Server(int code, String body) { super("server " + code); this.code = code; }
        @Override public String getMessage() { return LangKt.L("Ошибка компьютера (" + code + ")", "Computer error (" + code + ")"); }
    }
}
