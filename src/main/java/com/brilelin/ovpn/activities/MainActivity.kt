package com.brilelin.ovpn.activities

import android.app.Activity

/** The launcher screen. */
class MainActivity : Activity()
