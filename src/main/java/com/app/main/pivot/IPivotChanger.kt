package com.app.main.pivot

/** A screen whose tabs come from the pivot models. */
interface IPivotChanger
