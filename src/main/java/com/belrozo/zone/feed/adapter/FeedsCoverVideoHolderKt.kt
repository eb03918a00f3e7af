package com.belrozo.zone.feed.adapter
