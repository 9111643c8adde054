/*
 * Declares a file provider that takes all its behaviour unchanged from BaseFileProvider.
 */
package com.tz.gg.zz.adsmodule

import gzd.jr.hu.BaseFileProvider

class AdsFileProvider : BaseFileProvider()
