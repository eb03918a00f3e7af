/*
 * Tracks a matching session through IDLE, MATCHING and MATCHED, starting at IDLE. The convenience
 * setters and predicates all go through setState and getState.
 */
package com.belrozo.zone.match

class MatchLifecycle {
    enum class State {
        IDLE,
        MATCHING,
        MATCHED,
    }

    private var mState = State.IDLE
    fun getState(): State {
        return mState
    }

    /**
     * Accepts only IDLE to MATCHING, MATCHING to MATCHED, and MATCHING or MATCHED back to IDLE;
     * other requests, such as MATCHED from IDLE, are silently ignored.
     */
    fun setState(state: State) {
        if (state == State.IDLE && (mState == State.MATCHING || mState == State.MATCHED)) {
            mState = state
        } else if (state == State.MATCHING && mState == State.IDLE) {
            mState = state
        } else if (state == State.MATCHED && mState == State.MATCHING) {
            mState = state
        }
    }

    fun setMatchingState() {
        setState(State.MATCHING)
    }

    fun setMatchedState() {
        setState(State.MATCHED)
    }

    fun setIdleState() {
        setState(State.IDLE)
    }

    fun isMatching() = getState() == State.MATCHING

    fun isMatched() = getState() == State.MATCHED

    fun isIdle() = getState() == State.IDLE
}
