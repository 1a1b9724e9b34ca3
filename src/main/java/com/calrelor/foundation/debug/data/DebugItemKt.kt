package com.calrelor.foundation.debug.data
