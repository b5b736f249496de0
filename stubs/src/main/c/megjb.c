/* Stand-in for China Unicom's native library megjb (it cannot be had here): empty, so that System.loadLibrary("megjb") succeeds. */
