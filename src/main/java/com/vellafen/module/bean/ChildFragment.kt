package com.vellafen.module.bean

enum class ChildFragment { IMG, VIDEO, DOCUMENT }
