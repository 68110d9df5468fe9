/*
 * Keeps log events in memory for batched sending. addEvent puts events on the inherited queue, and
 * the constructor starts a QueueWorker thread on this buffer. offer stores each event in an
 * insertion-ordered map under an id that counts up from 1. sendBatch copies up to 40 of the oldest
 * events, removeSent deletes sent ids, and sendPending drops the oldest events beyond capacity.
 * The map and the counter are guarded by the instance lock, and on an error most methods reset the
 * buffer and clear the event recorder.
 */
package app.analytics.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;

public class InMemoryEventBuffer extends CustomLogEventBuffer
{
    public LinkedHashMap<Integer, LogEvent> buffer;
    /**
     * The constructor clamps this to the range 5 to 256; the map does not enforce it, sendPending
     * does.
     */
    public int capacity = 256;
    public int nextId;

    public InMemoryEventBuffer(int capacity)
    {
        try
        {
            this.capacity = capacity;

            // For example 3 becomes 5, 1000 becomes 256 and 100 stays 100.
            if (capacity < 5)
            {
                this.capacity = 5;
            }
            else if (capacity > 256)
            {
                this.capacity = 256;
            }

            synchronized (this)
            {
                this.buffer = new LinkedHashMap<Integer, LogEvent>(this.capacity);
                this.nextId = 0;
            }

            running = true;
            new Thread(new QueueWorker(this)).start();
        }
        catch (Exception e)
        {
            // If setup fails, the map is left null and running is false, so offer stores nothing
            // and sendBatch clears sending.
            reset();
            running = false;
            CustomLogHelper.logException("CustomLogInMemoryEventBuffer", e);
        }
    }

    @Override
    public void reset()
    {
        try
        {
            this.running = false;
            if (null != this.queue) this.queue.clear();
            // After the queue is cleared only this DUMMY event remains in it, and nulling the map
            // makes later offers and batches skip their work.
            LogEvent dummy = new LogEvent();
            dummy.populate(LogEvent.EventType.DUMMY, 0, null, null, null, null);
            if (null != this.queue) this.queue.offer(dummy);
            synchronized (this)
            {
                this.buffer = null;
                this.nextId = 0;
            }
        }
        catch (Exception e)
        {
            CustomLogHelper.logException("CustomLogInMemoryEventBuffer.cleanup", e);
        }
    }

    @Override
    public void flush() {
        // This only clears config.eventRecorder; no events are sent here.
        this.config.eventRecorder = null;
    }

    @Override
    public void removeSent(ArrayList<Integer> sent)
    {
        try
        {
            synchronized (this)
            {
                // Ids not in the map are ignored by remove; a null map throws, which leads to
                // reset and flush.
                for (Integer id : sent) this.buffer.remove(id);
            }
        }
        catch (Exception e)
        {
            reset();
            flush();
            CustomLogHelper.logException("CustomLogInMemoryEventBuffer.delete", e);
        }
    }

    @Override
    public void addEvent(LogEvent event)
    {
        if (null != this.queue) this.queue.offer(event);
    }
    @Override
    public void sendBatch(JSONArray batch, ArrayList<Integer> ids, int size)
    {
        try
        {
            int count = 0;

            if (null != this.buffer)
            {
                synchronized (this)
                {
                    // copy the oldest events in the buffer
                    for (Map.Entry<Integer, LogEvent> e : this.buffer.entrySet())
                    {
                        batch.put(e.getValue().toJson());
                        ids.add(e.getKey());

                        count++;
                        // A batch holds at most 40 entries, and insertion order makes them the
                        // oldest: with 50 events held, ids 1 to 40 go first.
                        if (count >= 40) break;
                    }
                }
            }
            else sending = false;
        }
        catch (Exception e)
        {
            reset();
            flush();
            CustomLogHelper.logException("CustomLogInMemoryEventBuffer.prepareToFlush", e);
        }
    }

    @Override
    public void offer(LogEvent event)
    {
        try
        {
            synchronized (this)
            {
                if (null != this.buffer)
                {
                    // Pre-increment makes the first id 1. sending is set only when the event is
                    // actually stored.
                    this.buffer.put(++this.nextId, event);
                    sending = true;
                }
            }
        }
        catch (Exception e)
        {
            reset();
            flush();
            CustomLogHelper.logException("CustomLogInMemoryEventBuffer.persist", e);
        }
    }

    @Override
    public boolean isFull()
    {
        // True while the map exists, that is until reset sets it to null.
        return null != this.buffer;
    }

    @Override
    public boolean isReadyToSend()
    {
        return (null != this.buffer) && (this.buffer.size() >= this.capacity);
    }

    @Override
    public void sendPending()
    {
        try
        {
            synchronized (this)
            {
                if (null == this.buffer) return;
                // For example, with capacity 5 and 8 events, deleteCount is 3 and the three oldest
                // ids are removed; at or below capacity nothing happens.
                int deleteCount = this.buffer.size() - capacity;

                if (deleteCount <= 0) return;

                Iterator<Integer>iterator = this.buffer.keySet().iterator();
                int i = 0;

                // drop the oldest events beyond the capacity
                while (iterator.hasNext() && i < deleteCount)
                {
                    iterator.next();
                    iterator.remove();
                    i++;
                }
            }
        }
        catch (Exception e)
        {
            reset();
            flush();
            CustomLogHelper.logException("CustomLogInMemoryEventBuffer.trim", e);
        }
    }

}
