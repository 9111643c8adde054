package app.navigation.bridge

/** The screen that a [LaunchConfig] opens first. */
public class BaseActivity
