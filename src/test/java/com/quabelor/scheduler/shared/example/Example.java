package com.quabelor.scheduler.shared.example;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.quabelor.messaging.schema.scheduling.v3.SimpleJob;
import com.quabelor.scheduler.shared.codec.mapper.SimpleJobMapper;
import com.quabelor.scheduler.shared.domain.scheduling.SimpleJobDO;
import com.quabelor.scheduler.shared.rest.JacksonMapperBuilderFactory;
import com.quabelor.scheduler.shared.rest.mapper.SimpleJobDOMapper;
import com.quabelor.scheduler.shared.rest.model.JobPost;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Reads a JobPost JSON file, sends the job through a v3 SimpleJob message as Avro bytes, then
 * prints the reminder made for it and the decoded job as JSON.
 */
public final class Example {

    public static void main(String[] args) throws IOException {
        ObjectMapper mapper = JacksonMapperBuilderFactory.getObjectMapperBuilder().build();
        JobPost post = mapper.readValue(new File(args[0]), JobPost.class);

        SimpleJobDO job = SimpleJobDOMapper.fromRest(post);
        ByteBuffer bytes = SimpleJobMapper.V3.fromDomain(job).toByteBuffer();
        SimpleJobDO decoded = SimpleJobMapper.V3.toDomain(SimpleJob.fromByteBuffer(bytes));

        System.out.println("Reminder: " + SimpleJobMapper.V3.toReminder(decoded));
        System.out.println(mapper.writerWithDefaultPrettyPrinter().writeValueAsString(SimpleJobDOMapper.toRest(decoded)));
    }
}
