/*
 * Builds a fresh Spring Jackson2ObjectMapperBuilder for the REST layer on each call. Its mappers
 * leave out null fields, reject duplicate JSON keys, write dates as text instead of epoch numbers,
 * and refuse numbers for enums. It installs a JavaTimeModule with a custom Instant serializer, an
 * empty SimpleModule and an empty filter provider, and also picks up modules found by the service
 * loader.
 */
package com.quabelor.scheduler.shared.rest;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.impl.SimpleFilterProvider;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.time.Instant;

import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;

public class JacksonMapperBuilderFactory {
    public static Jackson2ObjectMapperBuilder getObjectMapperBuilder() {
        var mapperBuilder = new Jackson2ObjectMapperBuilder();
        mapperBuilder.serializationInclusion(JsonInclude.Include.NON_NULL);
        // If a JSON object repeats a key, parsing fails instead of the later value silently
        // replacing the earlier one.
        mapperBuilder.featuresToEnable(JsonParser.Feature.STRICT_DUPLICATE_DETECTION);
        mapperBuilder.featuresToDisable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
        // An enum sent as an ordinal, such as 0, is rejected, so only the constant's name is
        // accepted.
        mapperBuilder.featuresToEnable(DeserializationFeature.FAIL_ON_NUMBERS_FOR_ENUMS);
        mapperBuilder.simpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX");

        var module = new JavaTimeModule();

        mapperBuilder.findModulesViaServiceLoader(true);
        SimpleModule enumModule = new SimpleModule();

        // The Instant serializer is added to this module after it is handed over; this still takes
        // effect because the builder registers modules only when it builds a mapper.
        mapperBuilder.modulesToInstall(module, enumModule);

        // define custom serialization for Instants
        module.addSerializer(Instant.class, new XMJSR310DateTimeSerializer());

        // register an (empty) property filter provider
        var filterProvider = new SimpleFilterProvider();

        mapperBuilder.filters(filterProvider);

        return mapperBuilder;
    }
}
