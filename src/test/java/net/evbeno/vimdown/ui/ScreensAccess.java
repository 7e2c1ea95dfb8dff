package net.evbeno.vimdown.ui;
public final class ScreensAccess { public static java.util.List<String> waitFor(String t) throws Exception { return Screens.waitFor(t); } }
