package com.calrelor.baselib.common.authentication
