package com.zaldenex.zaldenex

import androidx.appcompat.app.AppCompatActivity

/** Base of the app's secondary activities (the handset settings host). */
open class HumbleBaseActivity : AppCompatActivity()
