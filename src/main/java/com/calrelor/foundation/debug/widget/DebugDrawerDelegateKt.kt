package com.calrelor.foundation.debug.widget
