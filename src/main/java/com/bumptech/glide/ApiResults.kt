package com.bumptech.glide

import api.ApiResponse
import retrofit2.HttpException
import tv.medal.recorder.game.utils.result.ErrorResult
import tv.medal.recorder.game.utils.result.ResultType
import tv.medal.recorder.game.utils.result.SuccessResult

/**
 * A service reply as a ResultType: a 2xx body becomes SuccessResult, any other status an ErrorResult
 * holding the HttpException that errors.ErrorMapper reads the API error from.
 */
fun ApiResponse.toResult(): ResultType =
    if (isSuccessful) SuccessResult(body()) else ErrorResult(HttpException(raw))
