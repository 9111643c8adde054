package com.vellafen.sceneslib.entity

/** Which header and content a scene's landing page shows; the controllers switch on the ordinal. */
enum class ScenesLandingStyle { DEFAULT, SPEED, CLEAN, ONE_KEY, REPORT, COOL_DOWN, RED_PACKET, NEWS }
