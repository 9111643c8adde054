package com.lib.arch.ui.lifecycle

/** A screen that reports its pause and resume. */
interface IPauseResumeListener
