package oo0o0oo0.oOo00O0.oOo00O0.oOo00O0.oooOOooO.oooO0oo0

/** The obfuscated name of the main-thread scheduler handed to observeOn; the key-value calls already deliver on the caller's thread. */
class oOo00O0
