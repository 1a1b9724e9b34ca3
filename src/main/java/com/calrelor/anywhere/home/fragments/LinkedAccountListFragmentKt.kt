package com.calrelor.anywhere.home.fragments
