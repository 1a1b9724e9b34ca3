package com.calrelor.foundation.debug
