/*
 * Declares how to build RestResponse objects from a form result, or as empty and default variants,
 * and how to convert whole lists of responses.
 */
package app.rest;

import app.form.FormResultEntity;

import java.util.List;

public interface ResponseFactory {
    List decodeAll(List responseArray);

    List encodeAll(List responseArray);

    RestResponse createResponse(FormResultEntity FormResultEntity);

    RestResponse emptyResponse();

    RestResponse createDefaultResponse(FormResultEntity FormResultEntity);

    RestResponse defaultEmptyResponse();
}
